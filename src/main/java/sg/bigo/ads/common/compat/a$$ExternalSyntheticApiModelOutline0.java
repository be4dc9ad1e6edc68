package sg.bigo.ads.common.compat;

import java.util.StringJoiner;

/* Outlined API calls so callers avoid direct references to newer platform APIs. */
public final /* synthetic */ class a$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ int m(sg.bigo.ads.common.ui.LayoutView view) {
        return view.getLayoutDirection();
    }

    /**
     * Returns the cached constructor for cls.
     */
    public static /* synthetic */ Object m(ClassValue constructorCache, Class cls) {
        return constructorCache.get(cls);
    }

    /**
     * StringJoiner takes delimiter, prefix, suffix in that order; swapping arguments silently
     * changes output. StringJoiner needs Java 8 platform support, hence the outlined call.
     */
    public static /* synthetic */ StringJoiner m(CharSequence delimiter, CharSequence prefix, CharSequence suffix) {
        return new StringJoiner(delimiter, prefix, suffix);
    }
}
