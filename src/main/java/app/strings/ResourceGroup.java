/*
 * Exposes seventy-four drawable resources through getters numbered entry zero through entry
 * seventy-three. The index is the only thing that tells the entries apart, so callers depend on
 * each number keeping its meaning. There are no default methods, so every implementing class must
 * supply all of them.
 */
package app.strings;

import app.richtext.DrawableRes;

public interface ResourceGroup {
    /**
     * Numbering starts at zero, so the getter count is one more than the last index: 73 + 1 = 74.
     */
    DrawableRes getEntry0();
    DrawableRes getEntry1();
    DrawableRes getEntry2();
    DrawableRes getEntry3();
    DrawableRes getEntry4();
    DrawableRes getEntry5();
    DrawableRes getEntry6();
    DrawableRes getEntry7();
    DrawableRes getEntry8();
    DrawableRes getEntry9();
    DrawableRes getEntry10();
    DrawableRes getEntry11();
    DrawableRes getEntry12();
    DrawableRes getEntry13();
    DrawableRes getEntry14();
    DrawableRes getEntry15();
    DrawableRes getEntry16();
    DrawableRes getEntry17();
    DrawableRes getEntry18();
    DrawableRes getEntry19();
    DrawableRes getEntry20();
    DrawableRes getEntry21();
    DrawableRes getEntry22();
    DrawableRes getEntry23();
    DrawableRes getEntry24();
    DrawableRes getEntry25();
    DrawableRes getEntry26();
    DrawableRes getEntry27();
    DrawableRes getEntry28();
    DrawableRes getEntry29();
    DrawableRes getEntry30();
    DrawableRes getEntry31();
    DrawableRes getEntry32();
    DrawableRes getEntry33();
    DrawableRes getEntry34();
    DrawableRes getEntry35();
    DrawableRes getEntry36();
    DrawableRes getEntry37();
    DrawableRes getEntry38();
    DrawableRes getEntry39();
    DrawableRes getEntry40();
    DrawableRes getEntry41();
    DrawableRes getEntry42();
    DrawableRes getEntry43();
    DrawableRes getEntry44();
    DrawableRes getEntry45();
    DrawableRes getEntry46();
    DrawableRes getEntry47();
    DrawableRes getEntry48();
    DrawableRes getEntry49();
    DrawableRes getEntry50();
    DrawableRes getEntry51();
    DrawableRes getEntry52();
    DrawableRes getEntry53();
    DrawableRes getEntry54();
    DrawableRes getEntry55();
    DrawableRes getEntry56();
    DrawableRes getEntry57();
    DrawableRes getEntry58();
    DrawableRes getEntry59();
    DrawableRes getEntry60();
    DrawableRes getEntry61();
    DrawableRes getEntry62();
    DrawableRes getEntry63();
    DrawableRes getEntry64();
    DrawableRes getEntry65();
    DrawableRes getEntry66();
    DrawableRes getEntry67();
    DrawableRes getEntry68();
    DrawableRes getEntry69();
    DrawableRes getEntry70();
    DrawableRes getEntry71();
    DrawableRes getEntry72();
    /**
     * Adding a getter after this one forces every implementation to add it as well. Renumbering
     * existing entries silently changes what callers receive.
     */
    DrawableRes getEntry73();
}
