package com.mivanix;

/**
 * The chart's layout name (Info.LayoutName) and its decks (Layout).
 */
public class ChartLayout {

    private Info Info;
    private Layout Layout;

    public Info getInfo() {
        return Info;
    }

    public Layout getLayout() {
        return Layout;
    }

    public static class Info {

        private String LayoutName;

        public String getLayoutName() {
            return LayoutName;
        }
    }
}
