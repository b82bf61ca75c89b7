/*
 * Parcelable localized value holding a locale, a value type and a string, with its state kept in
 * the base class. CREATOR rebuilds instances from a parcel. The nested Builder, seeded from
 * another value or from all three fields, produces a new LocalizedValue from its fields.
 */
package app.giftcard;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

import localized.BaseLocalizedValue;
import localized.BaseLocalizedValueBuilder;
import types.ValueType;

public final class LocalizedValue extends BaseLocalizedValue {
  /* CREATOR
   *****************************************************************/

  public static final Parcelable.Creator<LocalizedValue> CREATOR =
      new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
          // A null parcel yields null instead of an instance.
          return (parcel == null ? null : new LocalizedValue(parcel));
        }

        @Override
        public final Object[] newArray(int i) {
          // Returns an array of i null slots.
          return new LocalizedValue[i];
        }
      };

  /* CONSTRUCTORS
   *****************************************************************/

  /**
   * Constructor for parcelable.
   */
  public LocalizedValue(Parcel parcel) {
    super(parcel);
  }

  /**
   * Constructor with all properties.
   */
  public LocalizedValue(Locale locale, ValueType type, String value) {
    super(locale, type, value);
  }

  public static final class Builder extends BaseLocalizedValueBuilder {
    /**
     * Used as copy constructor.
     */
    public Builder(BaseLocalizedValue source) {
      super(source);
    }

    /**
     * Constructor with all properties.
     */
    public Builder(Locale locale, ValueType type, String value) {
      super(locale, type, value);
    }

    /**
     * Creates a {@link LocalizedValue} from the builder's values.
     */
    @Override
    public final BaseLocalizedValue build() {
      // Always returns the concrete LocalizedValue, though the declared return type is the base
      // class.
      return new LocalizedValue(locale, type, value);
    }
  }
}
