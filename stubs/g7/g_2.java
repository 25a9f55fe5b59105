// Stand-in for the HTML builder library (not served): a(tag, text) adds an element with escaped
// text, b(prettyPrint) gives the HTML, one element a line when prettyPrint is set.
package g7;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class g_2 {
    private final List<String> elements = new ArrayList<>();

    public g_2 a(String tag, String text) {
        elements.add("<" + tag + ">" + TextUtils.htmlEncode(text) + "</" + tag + ">");
        return this;
    }

    public String b(boolean prettyPrint) {
        return TextUtils.join(prettyPrint ? "\n" : "", elements);
    }
}
