/*
 * Card payment settings that cannot change once built: holder name rules, address and CVC
 * visibility, the store-payment and submit-button flags, installments, address and amount
 * settings, and the accepted brands. Instances come from the Builder, whose fields the constructor
 * copies, or from a Parcel through CREATOR. writeToParcel and the Parcel constructor must handle
 * the same fields in the same order, because the Parcel carries no field names. A new field has to
 * be added at the same point in both.
 */
package app.checkout;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import cards.CardBrand;
import cards.CardType;

import config.BaseConfiguration;
import config.BaseConfigurationBuilder;
import config.InstallmentConfiguration;

import core.Environment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class CardConfiguration extends BaseConfiguration {
    /**
     * Visa, American Express and Mastercard, wrapped as unmodifiable, so calling add or set on
     * this list throws UnsupportedOperationException.
     */
    public static final List<CardType> DEFAULT_BRANDS;
    public static final Parcelable.Creator<CardConfiguration> CREATOR;

    public final boolean holderNameRequired;
    public final String holderName;
    public final boolean addressRequired;
    public final boolean showStorePaymentField;
    public final boolean showSubmitButton;

    public final AddressVisibility addressVisibility;

    public final CvcVisibility cvcVisibility;

    public final AddressConfiguration addressConfig;

    public final AmountConfiguration amountConfig;

    public final InstallmentConfiguration installmentConfiguration;
    public final List<CardType> cardBrands;
    public final List<CardBrand> brandItems;

    /**
     * Reads back what writeToParcel wrote: the base class fields first through super, then this
     * class's fields in the order they were written.
     */
    public CardConfiguration(@NonNull Parcel parcel) {
        super(parcel);
        this.holderName = parcel.readString();
        // Booleans travel as ints. Only 1 reads as true; 0 or any other value gives false.
        this.holderNameRequired = parcel.readInt() == 1;
        // The lists come back as new ArrayLists, with elements loaded through the CardType and
        // CardBrand class loaders.
        this.cardBrands = parcel.readArrayList(CardType.class.getClassLoader());
        this.brandItems = parcel.readArrayList(CardBrand.class.getClassLoader());
        this.addressRequired = parcel.readInt() == 1;
        this.showStorePaymentField = parcel.readInt() == 1;
        this.showSubmitButton = parcel.readInt() == 1;
        // Enums travel by name, a null name standing for a null field. valueOf throws
        // IllegalArgumentException on an unknown name.
        String addressVisibilityName = parcel.readString();
        this.addressVisibility = addressVisibilityName == null ? null
                : AddressVisibility.valueOf(addressVisibilityName);
        String cvcVisibilityName = parcel.readString();
        this.cvcVisibility = cvcVisibilityName == null ? null
                : CvcVisibility.valueOf(cvcVisibilityName);
        // The installment settings travel as a Serializable, and the address and amount settings
        // as Parcelables. Each one reads back as null if null was written.
        this.installmentConfiguration = (InstallmentConfiguration) parcel.readSerializable();
        this.addressConfig = (AddressConfiguration) parcel.readParcelable(
                AddressConfiguration.class.getClassLoader());
        this.amountConfig = (AmountConfiguration) parcel.readParcelable(
                AmountConfiguration.class.getClassLoader());
    }

    /**
     * n2 holds the Parcelable write flags. It is passed on to the base class and to the two nested
     * Parcelables.
     */
    @Override
    public final void writeToParcel(@NonNull Parcel out, int n2) {
        super.writeToParcel(out, n2);
        out.writeString(holderName);
        out.writeInt(this.holderNameRequired ? 1 : 0);
        // writeList records the list's size and then each element, and a null list reads back as
        // null.
        out.writeList(this.cardBrands);
        out.writeList(this.brandItems);
        out.writeInt(this.addressRequired ? 1 : 0);
        out.writeInt(this.showStorePaymentField ? 1 : 0);
        out.writeInt(this.showSubmitButton ? 1 : 0);
        // A null visibility field is written as a null string and read back as null.
        out.writeString(this.addressVisibility == null ? null : this.addressVisibility.name());
        out.writeString(this.cvcVisibility == null ? null : this.cvcVisibility.name());
        out.writeSerializable(this.installmentConfiguration);
        out.writeParcelable(this.addressConfig, n2);
        out.writeParcelable(this.amountConfig, n2);
    }

    /**
     * Copies the builder's fields by reference. The two lists are shared with the builder, so
     * later changes to them also show in this configuration.
     */
    public CardConfiguration(Builder builder) {
        super(builder.locale, builder.environment, builder.clientKey);
        this.holderNameRequired = builder.holderNameRequired;
        this.cardBrands = builder.cardBrands;
        this.brandItems = builder.brandItems;
        this.holderName = builder.holderName;
        this.addressRequired = builder.addressRequired;
        this.showStorePaymentField = builder.showStorePaymentField;
        this.showSubmitButton = builder.showSubmitButton;
        this.addressVisibility = builder.addressVisibility;
        this.cvcVisibility = builder.cvcVisibility;
        this.installmentConfiguration = builder.installmentConfiguration;
        this.addressConfig = builder.addressConfig;
        this.amountConfig = builder.amountConfig;
    }

    static {
        // Lets Android rebuild instances from a Parcel. newArray returns an array of the requested
        // length, filled with nulls.
        CREATOR = new Parcelable.Creator() {
            @Override
            public final Object createFromParcel(@NonNull Parcel parcel) {
                return new CardConfiguration(parcel);
            }

            @Override
            public final Object[] newArray(int n) {
                return new CardConfiguration[n];
            }
        };
        DEFAULT_BRANDS = Collections.unmodifiableList(Arrays.asList(new CardType[]{CardType.VISA,
                CardType.AMERICAN_EXPRESS, CardType.MASTERCARD}));
    }

    /**
     * A mutable holder for every CardConfiguration field. build reads the holder's current values,
     * so one builder can produce several configurations that share its lists.
     */
    public static final class Builder extends BaseConfigurationBuilder {
        public List<CardType> cardBrands;
        public List<CardBrand> brandItems;
        public boolean showSubmitButton;
        public boolean showStorePaymentField;
        public boolean addressRequired;
        public String holderName;
        public AddressVisibility addressVisibility;
        public InstallmentConfiguration installmentConfiguration;
        public AddressConfiguration addressConfig;
        public AmountConfiguration amountConfig;
        public CvcVisibility cvcVisibility;
        public boolean holderNameRequired;

        @NonNull
        @Override
        public final BaseConfiguration build() {
            return new CardConfiguration(this);
        }

        /**
         * Leaves every field of this class at its Java default: null lists and references, and
         * false flags.
         */
        public Builder(Context context) {
            super(context);
        }
        /**
         * Copies each field of an existing configuration so it can be changed and rebuilt. The two
         * list fields are first set to empty lists and then replaced by the configuration's own
         * lists, which end up shared.
         */
        public Builder(@NonNull CardConfiguration config) {
            super(config);
            this.cardBrands = Collections.emptyList();
            this.brandItems = new ArrayList<>();
            this.cardBrands = config.cardBrands;
            this.brandItems = config.brandItems;
            this.holderNameRequired = config.holderNameRequired;
            this.addressRequired = config.addressRequired;
            this.holderName = config.holderName;
            this.showStorePaymentField = config.showStorePaymentField;
            this.showSubmitButton = config.showSubmitButton;
            this.addressVisibility = config.addressVisibility;
            this.cvcVisibility = config.cvcVisibility;
            this.installmentConfiguration = config.installmentConfiguration;
            this.addressConfig = config.addressConfig;
            this.amountConfig = config.amountConfig;
        }

        /**
         * Passes the locale, environment and string straight to the base builder. As with the
         * Context constructor, this class's fields keep their defaults.
         */
        public Builder(Locale locale, Environment shopperLocale, String context) {
            super(locale, shopperLocale, context);
        }
    }
}
