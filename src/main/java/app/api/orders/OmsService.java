package app.api.orders;

import app.oms.ParamSource;

/**
 * Marker interface that declares nothing of its own; its whole contract comes from ParamSource.
 */
public interface OmsService extends ParamSource {}
