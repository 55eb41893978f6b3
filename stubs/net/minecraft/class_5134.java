// Stand-in for Minecraft's EntityAttributes.
package net.minecraft;

/**
 * Each field is a bare object, unlike Minecraft's registered attribute entries.
 */
public final class class_5134 {
    public static final class_6880<class_1320> field_23719 = new class_6880<>();
    public static final class_6880<class_1320> field_49076 = new class_6880<>();
    public static final class_6880<class_1320> field_23718 = new class_6880<>();
    public static final class_6880<class_1320> field_49077 = new class_6880<>();
    public static final class_6880<class_1320> field_47759 = new class_6880<>();
}
