/*
 * Collects small holder classes with public mutable fields for passing grouped values: pairs and a
 * quadruple of doubles, an int box and an int pair, a record of strings with an enabled flag, and
 * holders for a lost-target operator and a lost count. Constructors only assign their arguments
 * and do no checks. The five two-double classes share one shape but are separate types, so the
 * compiler rejects passing one where another is expected.
 */
package com.garnovex.device.bradelio.bean;

public class StationDataBeans {
    public static class FourDoubles {
        public double first, second, third, fourth;

        public FourDoubles(double first, double second, double third, double fourth) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
        }
    }

    public static class DoublePair {
        public double first, second;

        public DoublePair(double f, double s) {
            first = f;
            second = s;
        }
    }

    public static class IntValueBox {
        /**
         * The initializer 0 is always overwritten, since the only constructor assigns val.
         */
        public int value = 0;

        public IntValueBox(int val) {
            value = val;
        }

        public int getValue() { return value; }
    }

    // 一个整型二元组
    public static class IntPair {
        public int first, second;

        public IntPair(int f, int s) {
            first = f;
            second = s;
        }

        public int getFirst() { return first; }

        public int getSecond() { return second; }
    }

    // 一个字符串类型的复合结构
    public static class StringRecord {
        /**
         * No constructor is declared, so the default one leaves every string empty rather than
         * null and enabled false.
         */
        public String name = "";
        public String code = "";
        public String unit = "";
        public String type = "";
        public String remark = "";
        public String label = "";
        public boolean enabled = false;
    }

    public static class PositionPair {
        public double first, second;

        public PositionPair(double f, double s) {
            first = f;
            second = s;
        }
    }

    public static class OffsetPair {
        public double first, second;

        public OffsetPair(double f, double s) {
            first = f;
            second = s;
        }
    }

    public static class AnglePair {
        public double first, second;

        public AnglePair(double f, double s) {
            first = f;
            second = s;
        }
    }

    public static class ReadingPair {
        public double first, second;

        public ReadingPair(double f, double s) {
            first = f;
            second = s;
        }
    }

    /**
     * Groups two single-field holders, one for a PrimsLostOperatorEnum and one for an int count.
     * Their constructors store whatever is passed, including null for the operator.
     */
    public static class LostTargetBeans {
        public static class PrimsLostOperatorHolder {
            public BradeLioEnum.PrimsLostOperatorEnum operator;

            public PrimsLostOperatorHolder(BradeLioEnum.PrimsLostOperatorEnum op) {
                operator = op;
            }
        }

        public static class LostCountHolder {
            public int count;

            public LostCountHolder(int c) {
                count = c;
            }
        }
    }
}
