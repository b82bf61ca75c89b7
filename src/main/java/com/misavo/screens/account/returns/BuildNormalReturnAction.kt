/*
 * Zero-argument action that passes normalReturnCoroutine, with the given shop draft, to
 * CoroutineLauncher.launch on the repository.
 */
package com.misavo.screens.account.returns

import app.screens2.CoroutineLauncher

class BuildNormalReturnAction(private val screen: ReturnRepository, private val returnItem: NewReturn.ShopDraft) : () -> Unit {
   override fun invoke() {
      CoroutineLauncher.launch(screen, null, null) {
         normalReturnCoroutine(screen, returnItem)
      }
   }
}
