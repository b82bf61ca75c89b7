/*
 * Contract for an object that reports whether it is active and what its current FlowState is.
 */
package app.returnflow;

import app.flowstate.FlowState;

public interface ReturnHolder {

    boolean isActive();

    FlowState getState();
}
