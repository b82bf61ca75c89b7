package model

/**
 * Common type of the entries of a catalog list: CatalogImage and CatalogText rows and Product cards.
 */
interface CatalogItem
