// Stand-in for the Alibaba network SDK's StringUtils (anet.channel.util), as far as the app uses it.
package anet.channel.util;

public class StringUtils {
    /** True for null, empty, or whitespace only. */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
