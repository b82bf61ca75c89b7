/*
 * Item2 subtype that receives options as a raw LinkedHashMap bundle.
 */
package app.returns;

import app.screens2.Item2;

import java.util.LinkedHashMap;

public interface ReturnOptionsView extends Item2 {
    void submitOptions(LinkedHashMap bundle);
}
