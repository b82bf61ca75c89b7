/*
 * Suspending fetch of CatalogProducts for a lang string.
 */
package app.shop;

import kotlin.coroutines.Continuation;

import com.misavo.models.shop.CatalogProducts;

public interface CatalogSource {
    Object fetchCatalog(String lang, Continuation<? super CatalogProducts> continuation);
}
