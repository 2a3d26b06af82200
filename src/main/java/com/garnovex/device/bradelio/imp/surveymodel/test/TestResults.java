/*
 * Mutable result holders that the test models fill and publish through LiveData, one per test.
 * Each constructor starts at idle status and fills nested objects, with -1 pairs for numeric ones,
 * so observers never meet a null field. A -1 pair means that no value has been set yet.
 */
package com.garnovex.device.bradelio.imp.surveymodel.test;

/**
 * <h3>Description</h3>
 * <p>
 * 测试相关的结果类型
 * 1、仪表自检
 * 2、咬合测试
 * 3、齿间隙测试
 * </p>
 */
public class TestResults {
    // 仪表自检结果
    public static class SelfTestResult {
        public TestEnum.InstrumentSelfTestStatue status;
        /**
         * Filled from the self-test flag byte only when the test finishes; until then all six
         * flags keep the boolean default of false.
         */
        public SelfTestFlags flags;

        public SelfTestResult() {
            this.status = TestEnum.InstrumentSelfTestStatue.idle;
            this.flags = new SelfTestFlags();
        }

        public static class SelfTestFlags {
            public boolean flag0;
            public boolean flag1;
            public boolean flag2;
            public boolean flag3;
            public boolean flag4;
            public boolean flag5;
        }
    }

    // 咬合测试结果
    public static class GearTightnessResult {
        public TestEnum.GearTightnessTestStatue status;
        /**
         * Set only when a tightness test succeeds; reading instead carries the live horizontal and
         * vertical values while the test runs.
         */
        public TightnessLevel level;    // 数值结果
        public TightnessReading reading;

        public GearTightnessResult() {
            this.status = TestEnum.GearTightnessTestStatue.idle;
            this.level = new TightnessLevel(-1, -1);
            this.reading = new TightnessReading(-1, -1);
        }

        public static class TightnessReading {
            public int horValue;
            public int vorValue;
            public TightnessReading(int hor, int vor) {
                this.horValue = hor;
                this.vorValue = vor;
            }
        }

        public static class TightnessLevel {
            public int horLevel;
            public int vorLevel;
            public TightnessLevel(int hor, int vor) {
                this.horLevel = hor;
                this.vorLevel = vor;
            }
        }
    }

    // 齿间隙测试结果
    public static class GearGapResult {
        public TestEnum.GearGapTestStatue status;
        /**
         * Stays at (-1, -1) for testing and failure results and is replaced only by a successful
         * measurement.
         */
        public GearGapLevel level;
        public GearGapResult() {
            this.status = TestEnum.GearGapTestStatue.idle;
            this.level = new GearGapLevel(-1, -1);
        }

        public static class GearGapLevel{
            public int horLevel;
            public int vorLevel;
            public GearGapLevel(int hor, int vor) {
                this.horLevel = hor;
                this.vorLevel = vor;
            }
        }
    }

}
