/*
 * Lookup interface for the members of a scope, either by property name or through a kind filter
 * and a name filter. A static helper fills in default filters according to a bit mask.
 */
package app.scope;

import java.util.Collection;

import descriptors.Descriptor;
import descriptors.Property;
import kotlin.jvm.functions.Function1;
import lookup.LookupLocation;
import names.Name;

public interface MemberScope {
    /**
     * Returns property with name [name].
     * @see Name
     */
    Property getContributedProperty(Name name, LookupLocation location);

    Collection<Descriptor> getContributedDescriptors(ActionBarBinding kindFilter, Function1<? super Name, Boolean> nameFilter);

    public final class DefaultImpls {
        /**
         * Calls [getContributedDescriptors], using the default argument for each bit set in `mask`.
         */
        public static Collection getContributedDescriptors(MemberScope scope, ActionBarBinding kindFilter, int mask) {
            // Bit 1 replaces kindFilter with ActionBarBinding.ALL and bit 2 supplies
            // ALL_NAME_FILTER; for example, mask 3 sets both, and mask 0 keeps the caller's
            // kindFilter with a null name filter.
            if ((mask & 1) != 0) {
                kindFilter = ActionBarBinding.ALL;
            }
            Function1<? super Name, Boolean> nameFilter = null;
            if ((mask & 2) != 0) {
                // getClass throws NullPointerException if companion is null, before the filter is
                // read.
                ScopeItem.companion.getClass();
                nameFilter = ScopeItem.Companion.ALL_NAME_FILTER;
            }
            return scope.getContributedDescriptors(kindFilter, nameFilter);
        }
    }
}
