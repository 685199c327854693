/*
 * Adds two doubles by way of their decimal string forms, using BigDecimal.
 */
package com.sollenia.dsclient.view.util;

import java.math.BigDecimal;

public class MathUtil {

    public static double addDouble(double m1, double m2) {
        // Building from the string keeps the shortest decimal form of each value, so 0.1 + 0.2
        // returns 0.3 and not 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(m1));
        BigDecimal b2 = new BigDecimal(Double.toString(m2));
        return b1.add(b2).doubleValue();
    }

}
