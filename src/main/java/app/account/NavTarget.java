/*
 * Navigation targets, each shown as a singleton subclass: About, MyOrders and MyWishlist. Equality
 * goes by class, so any instance of a tab equals its INSTANCE, and each tab returns one fixed
 * hashCode, which keeps equal objects hashing alike. toString gives the tab's short name, and
 * hash-based collections can mix these tabs safely because the three classes and their constants
 * differ.
 */
package app.account;

public abstract class NavTarget {

    public static final class AboutTab extends NavTarget {
        public static final AboutTab INSTANCE = new AboutTab();

        /**
         * Identity is a fast path. A second instance created elsewhere still compares equal
         * through the instanceof test, and null fails that test.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof AboutTab)) return false;
            
            return true;
        }
        @Override
        public int hashCode() {
            // This is a constant for the class. Since every object equal to this one shares its
            // class, the equals and hashCode contract holds.
            return 344217107;
        }

        @Override
        public String toString() {
            return "About";
        }
    }

    public static final class MyOrdersTab extends NavTarget {
        public static final MyOrdersTab INSTANCE = new MyOrdersTab();

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof MyOrdersTab)) return false;
            
            return true;
        }
        @Override
        public int hashCode() {
            return -57744533;
        }

        @Override
        public String toString() {
            return "MyOrders";
        }
    }

    public static final class MyWishlistTab extends NavTarget {
        public static final MyWishlistTab INSTANCE = new MyWishlistTab();

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof MyWishlistTab)) return false;
            
            return true;
        }
        @Override
        public int hashCode() {
            return -1860883253;
        }

        @Override
        public String toString() {
            return "MyWishlist";
        }
    }
}
