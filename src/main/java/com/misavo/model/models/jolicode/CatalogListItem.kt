package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

// Base type of catalog list entries, (de)serialized by CatalogListItemSerializer
@Serializable(with = CatalogListItemSerializer::class)
sealed class CatalogListItem
