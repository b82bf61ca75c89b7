package app.shop;

import app.checkout.model.ECardInfos;
import kotlin.coroutines.Continuation;
import app.model.ECardAmount;

import com.misavo.models.config.SiteUrls;

import java.util.List;

/**
 * Interface for shop APIs
 */
public interface ShopRepository {
    /**
     * fetch the e-card amounts
     *
     * @return list of e-card amounts
     */
    Object fetchOtherAmounts(Continuation<? super List<ECardAmount>> continuation);

    /**
     * Fetch the e-card infos
     *
     * @return the [OtherAmountsInfo] object
     */
    Object getOtherAmountsInfo(Continuation<? super OtherAmountsInfo> continuation);

    /**
     * Add an e-card to cart
     *
     * @param  items the e-card
     */
    Object addECard(ECardInfos items, Continuation<? super kotlin.Unit> continuation);

    /**
     * get the site urls
     *
     * @return the site urls
     */
    SiteUrls getSiteUrls();

    /**
     * get the api url
     *
     * @return api url
     */
    String getApiUrl();

    /**
     * A class to represent other amounts Info
     */
    abstract class OtherAmountsInfo {
        /**
         * No other amounts available
         */
        public static final class NoOtherAmounts extends OtherAmountsInfo {
            /**
             * Shared instance, though equals accepts any NoOtherAmounts, so a second instance
             * still compares equal.
             */
            public static final NoOtherAmounts instance = new NoOtherAmounts();

            @Override
            public final boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof NoOtherAmounts)) return false;
                return true;
            }

            @Override
            public final int hashCode() {
                // A fixed hash keeps this consistent with equals treating every instance as equal.
                return 435407532;
            }

            @Override
            public final String toString() {
                return "NoOtherAmountsInfo";
            }
        }

        /**
         * Other amounts are available
         *
         * @param otherAmountsMax maximum other amounts
         * @param otherAmountsMin minimum other amounts
         */
        public static final class WithOtherAmounts extends OtherAmountsInfo {
            public final int max;
            public final int min;

            /**
             * Arguments come max first, then min; nothing checks that min is at most max.
             */
            public WithOtherAmounts(int otherAmountsMax, int otherAmountsMin) {
                this.max = otherAmountsMax;
                this.min = otherAmountsMin;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof WithOtherAmounts)) return false;
                WithOtherAmounts that = (WithOtherAmounts) o;
                // Equality depends only on max and min.
                if (this.max != that.max) return false;
                return this.min == that.min;
            }

            @Override
            public final int hashCode() {
                // For example max 500 and min 10 give 500 * 31 + 10 = 15510; large values wrap on
                // int overflow.
                return (this.max * 31) + min;
            }

            @Override
            public final String toString() {
                // Labels use the constructor parameter names, not the field names.
                return "WithOtherAmountsInfo(otherAmountsMax=" + max + ", otherAmountsMin=" + min + ")";
            }
        }
    }
}
