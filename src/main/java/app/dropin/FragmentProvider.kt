/*
 * Function object returning the fragment it was constructed with.
 */
package app.dropin

import androidx.fragment.app.Fragment

class FragmentProvider(
  private val fragment: Fragment
) : () -> Fragment {

  override fun invoke(): Fragment {
    return fragment
  }
}
