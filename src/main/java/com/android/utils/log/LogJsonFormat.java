/*
 * Pretty-prints a JSON string for logging in one pass over its characters, without parsing it.
 * Braces and brackets open and close two-space indentation levels, commas start a new line, and
 * quoted strings are copied verbatim so punctuation inside them is left alone.
 * isDoubleSerialBackslash decides where each string ends.
 */
package com.android.utils.log;

import android.text.TextUtils;

public class LogJsonFormat {

    private static final String empty = "  ";

    // True when the backslashes ending at index are an even run, i.e. the following quote is not escaped
    private static boolean isDoubleSerialBackslash(char[] chars, int index) {
        boolean result = false;
        int count = 0;
        while (index > -1) {
            if (chars[index] != '\\') {
                break;
            }
            count++;
            index--;
        }
        // With zero backslashes the count is also even. For \\" the count is 2, so the string
        // ends; for \" it is 1, so the quote is escaped.
        if (count % 2 == 0) {
            result = true;
        }
        return result;
    }

    public static String format(String result) {
        // Null and empty input both give the placeholder " null ".
        if (TextUtils.isEmpty(result)) {
            return " null ";
        }

        try {
            char[] chars = result.toCharArray();
            StringBuilder builder = new StringBuilder();
            // Trace for {"a":1}: '{' raises indent to 1 and writes a newline plus two spaces. The
            // string and :1 are copied. '}' drops indent to 0 and writes a newline first, giving
            // three lines.
            for (int index = 0, indent = 0, max = chars.length; index < max; ) {
                if (chars[index] == '"') {
                    builder.append(chars[index]);
                    ++index;
                    // An unterminated string is copied through to the end of the input.
                    while (index < max) {
                        if (chars[index] == '"' && isDoubleSerialBackslash(chars, index - 1)) {
                            builder.append(chars[index]);
                            ++index;
                            break;
                        }
                        builder.append(chars[index]);
                        ++index;
                    }
                    continue;
                } else if (chars[index] == ',') {
                    builder.append(',');
                    builder.append('\n');
                    builder.append(getEmpty(indent));
                    ++index;
                    continue;
                } else if (chars[index] == '{' || chars[index] == '[') {
                    ++indent;
                    builder.append(chars[index]);
                    builder.append('\n');
                    builder.append(getEmpty(indent));
                    ++index;
                    continue;
                } else if (chars[index] == '}' || chars[index] == ']') {
                    // Extra closers can push indent below zero; getEmpty then yields no spaces.
                    --indent;
                    builder.append('\n');
                    builder.append(getEmpty(indent));
                    builder.append(chars[index]);
                    ++index;
                    continue;
                }
                builder.append(chars[index]);
                ++index;
            }
            return builder.toString();
        } catch (Exception e) {
            // On any exception the original text is returned unformatted.
            e.printStackTrace();
        }
        return result;
    }

    private static String getEmpty(int indent) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < indent; i++) {
            result.append(empty);
        }
        return result.toString();
    }
}
