package model

import tracking.Trackable

/**
 * Root of the shop products (ProductWithDataInterface); each one carries its Segment tracking
 * data. Holds no state, so serializable subclasses may extend it.
 */
abstract class ProductBase : Trackable
