package shared.outline.common.util;

public class Outline {

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }
}
