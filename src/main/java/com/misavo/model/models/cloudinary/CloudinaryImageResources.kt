/*
 * Wraps the decoded image records found under a resources key.
 */
package com.misavo.model.models.cloudinary

import kotlinx.serialization.Serializable

@Serializable
data class CloudinaryImageResources(val resources: List<CloudinaryImage>)
