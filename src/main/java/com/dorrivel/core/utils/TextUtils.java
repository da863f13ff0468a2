package com.dorrivel.core.utils;

import java.util.regex.Pattern;

/**
 * String checks. isEmpty is true for null and ""; isNotBlank also rejects text of only blanks.
 */
public class TextUtils {
    /** Chinese mobile numbers: 11 digits, starting 13 to 19. */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotBlank(String str) {
        return str != null && str.trim().length() > 0;
    }

    /** 5 gives "05", 12 gives "12"; numbers of more digits stay as they are. */
    public static String getTwoNumStr(int num) {
        return num >= 0 && num < 10 ? "0" + num : String.valueOf(num);
    }

    public static boolean isPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /** Java field name to column name: "fkProjectId" gives "fk_project_id". */
    public static String filedNameToDbFieldName(String fieldName) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < fieldName.length(); i++) {
            char c = fieldName.charAt(i);
            if (Character.isUpperCase(c)) {
                if (i > 0) {
                    sb.append('_');
                }
                sb.append(Character.toLowerCase(c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
