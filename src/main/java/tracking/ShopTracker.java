/*
 * Tracking contract for opt-in, wish-list, variant, search, generic name/value, amount and screen
 * events; trackProperties takes any number of EventProperty values, whose nested subclasses each
 * pair a property name with one typed value.
 */
package tracking;

import com.misavo.models.shop.Variant;
import com.misavo.models.shop.WishListProduct;
import values.DateValue;

public interface ShopTracker {
    void setOptedIn(boolean b);

    void trackWishListAdded(String source, WishListProduct product);

    void trackVariantEvent(Variant variant, String placement);

    void trackSearch(String query, String category);

    void trackEvent(String name, String value);

    void trackAmount(double amount);

    void trackProperties(EventProperty... props);

    void trackScreen(String name);

    /**
     * Abstract root with no members; RawProperty extends it directly, while the typed properties
     * go through NamedProperty, which stores the name.
     */
    abstract class EventProperty {

        public static final class RawProperty extends EventProperty {

            public final String name;

            public RawProperty(String name) {
                this.name = name;
            }
        }

        /**
         * Shared parent that fixes the property name at construction; subclasses add one boxed
         * value, so each value may be null.
         */
        public abstract static class NamedProperty extends EventProperty {
            public final String name;

            public NamedProperty(String name) {
                this.name = name;
            }
        }

        public static final class AlertingProperty extends NamedProperty {

            public final Boolean alerting;

            public AlertingProperty(Boolean bool) {
                // The name is fixed here, so callers supply only the flag; OrderCountProperty and
                // FirstNameProperty work the same way, while ObjectProperty and PriceProperty take
                // a caller-chosen name.
                super("has_alerting");
                alerting = bool;
            }
        }

        public static final class ObjectProperty extends NamedProperty {

            public final DateValue value;

            public ObjectProperty(String name, DateValue value) {
                super(name);
                this.value = value;
            }
        }

        public static final class PriceProperty extends NamedProperty {
            public final Double price;

            public PriceProperty(String name, Double price) {
                super(name);
                this.price = price;
            }
        }

        public static final class OrderCountProperty extends NamedProperty {

            public final Long orderCount;

            public OrderCountProperty(Long count) {
                super("number_of_order");
                orderCount = count;
            }
        }

        public static final class FirstNameProperty extends NamedProperty {

            public final String firstName;

            public FirstNameProperty(String str) {
                super("first_name");
                firstName = str;
            }
        }

    }
}
