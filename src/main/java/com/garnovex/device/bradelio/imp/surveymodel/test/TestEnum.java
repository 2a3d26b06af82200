/*
 * Status enums for the three test models: self-test, gear tightness and gear gap. Each constant
 * carries an int code: -1 for idle, 0 for testing, 1 for success, 2 for failure and 1000 for
 * start. The models assign these constants directly, and result objects begin at idle.
 */
package com.garnovex.device.bradelio.imp.surveymodel.test;

/**
 * <h3>Description</h3>
 * <p>
 * 测试相关的枚举类型
 * 1、仪表自检
 * 2、咬合测试
 * 3、齿间隙测试
 * </p>
 */
public class TestEnum {


    // 仪表自检
    public enum InstrumentSelfTestStatue {
        idle(-1), // 空闲状态
        start_test(1000), // 开始测试
        testing(0), // 测试中
        test_success(1), // 测试完成
        test_fail(2); // 测试失败

        private int value;

        private InstrumentSelfTestStatue(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Linear scan over the constants, falling back to idle for any code not listed. For
         * example, fromValue(1) returns test_success and fromValue(7) returns idle.
         */
        public static InstrumentSelfTestStatue fromValue(int value) {
            for (InstrumentSelfTestStatue type : values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            // 默认返回 idle
            return idle;
        }
    }

    // 咬合测试
    public enum GearTightnessTestStatue {
        /**
         * Unlike InstrumentSelfTestStatue, this enum and GearGapTestStatue have no fromValue, so a
         * code can only be read out through getValue.
         */
        idle(-1), // 空闲状态
        start_test(1000), // 开始测试
        testing(0), // 测试中
        test_success(1), // 测试完成
        test_fail(2); // 测试失败

        private int value;

        private GearTightnessTestStatue(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    // 齿间隙测试
    public enum GearGapTestStatue {
        idle(-1), // 空闲状态
        start_test(1000), // 开始测试
        testing(0), // 测试中
        test_success(1), // 测试完成
        test_fail(2); // 测试失败

        private int value;

        private GearGapTestStatue(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

}
