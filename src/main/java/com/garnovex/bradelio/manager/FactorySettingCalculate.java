/*
 * Computes correction values from readings passed as double arrays. Element 4 is a side code
 * compared with m_Side, and other elements are read at fixed positions. calculateHorizontalCorrect
 * averages ten readings per side. calculateCorrectView and the array calculateCorrectIndex store
 * the first reading and compute from an opposite-side one. Return codes are -1 invalid, -2 more
 * readings needed, 2 or 3 same side, 0 result, 1 over limit. The methods share sure, m_Side and
 * the sums, so reset must run between sequences; results are read through the getters.
 */
package com.garnovex.bradelio.manager;

import java.util.List;

public class FactorySettingCalculate {
    private double firstVort;
    private int count1;
    private int count2;
    private double firsthor;
    private double firstvort;
    private double secondhor;
    private double secondvort;
    private double firstHor;
    private double vadj;
    private double hadj;
    private boolean sure;
    private static final int SIDE_HL = 1;
    private int m_Side;
    private double firstVadj;
    private double firstHadj;
    private boolean isHadjOver;
    private boolean isVadjOver;

    public FactorySettingCalculate() {
        m_Side = SIDE_HL;
        firstVadj = -1.0;
        firstHadj = -1.0;
        firstVort = -1.0;
        vadj = 0;
        hadj = 0;
        this.sure = false;
        this.count1 = 0;
        this.count2 = 0;
        this.firsthor = 0;
        this.firstvort = 0;
        this.secondhor = 0;
        this.secondvort = 0;
        this.firstHor = 0;
        this.isHadjOver = false;
        this.isVadjOver = false;
    }

    /**
     * Element 1 times 36000 must fall inside [360000, 1620000] or [11340000, 12600000] on side 1,
     * and inside [4860000, 6120000] or [6840000, 8100000] otherwise. Example: element 1 of 20
     * gives 720000, which is valid only on side 1.
     */
    public int angleValid(double[] angles) {
        if (angles[4] == SIDE_HL) {
            if ((angles[1] * 36000 > 162000 * 10 && angles[1] * 36000 < 1134000 * 10) || angles[1] * 36000 < 36000 * 10 ||
                    angles[1] * 36000 > 1260000 * 10) {
                return 0;
            }
        } else {
            if ((angles[1] * 36000 > 612000 * 10 && angles[1] * 36000 < 684000 * 10) || angles[1] * 36000 < 486000 * 10 ||
                    angles[1] * 36000 > 810000 * 10) {
                return 0;
            }
        }
        return 1;
    }

    /**
     * Needs two entries on different sides, otherwise it returns 2. Elements 7 and 8 of the two
     * readings are averaged, so 100 and 300 give 200; an average beyond ±6000 becomes 0 and sets
     * its over flag.
     */
    public int calculateCorrectIndex(List<double[]> angles) {
        if (angles == null) {
            return -1;
        }
        if (angles.get(0)[4] != angles.get(1)[4]) {
            firstVort = angles.get(0)[5];
            firstVadj = angles.get(0)[7];
            firstHadj = angles.get(0)[8];
            m_Side = (int) angles.get(0)[4];
        } else {
            return 2;
        }
        vadj = angles.get(1)[7];
        hadj = angles.get(1)[8];
        vadj = (vadj + firstVadj) / 2;
        if (Math.abs(vadj) > 6000) {
            vadj = 0;
            isVadjOver = true;
        }
        hadj = (hadj + firstHadj) / 2;
        if (Math.abs(hadj) > 6000) {
            hadj = 0;
            isHadjOver = true;
        }
        // Element 5 of both readings is summed, reduced once by 12960000 if above it, then stored
        // as (6480000 - sum) / 2. Example: 3000000 + 3500000 gives (6480000 - 6500000) / 2 =
        // -10000.
        firstVort = firstVort + angles.get(1)[5];
        if ((firstVort) > 12960000) {
            firstVort = firstVort - 12960000;
        }
        firstVort = (6480000 - firstVort) / 2;
        return 0;
    }

    public int calculateCorrectIndex1(List<double[]> angles) {
        if (angles == null) {
            return -1;
        }
        // Same as the method above, but it also returns 2 when either entry is null, and it leaves
        // m_Side unchanged.
        if ((angles.get(0) != null) && (angles.get(1) != null) && (angles.get(0)[4] != angles.get(1)[4])) {
            firstVort = angles.get(0)[5];
            firstVadj = angles.get(0)[7];
            firstHadj = angles.get(0)[8];
        } else {
            return 2;
        }
        vadj = angles.get(1)[7];
        hadj = angles.get(1)[8];

        vadj = (vadj + firstVadj) / 2;
        if (Math.abs(vadj) > 6000) {
            isVadjOver = true;
            vadj = 0;
        }
        hadj = (hadj + firstHadj) / 2;
        if (Math.abs(hadj) > 6000) {
            isHadjOver = true;
            hadj = 0;
        }

        firstVort = firstVort + angles.get(1)[5];
        if ((firstVort) > 12960000) {
            firstVort = firstVort - 12960000;
        }
        firstVort = (6480000 - firstVort) / 2;
        return 0;
    }

    public int calculateCorrectView(double[] angles, int index) {
        if (angles == null) {
            return -1;
        }
        if (angles[1] * 36000 == 12960001) {
            return -1;
        }
        // The first call stores element 6 and the side and returns -2. It sets the same sure flag
        // the other sequences use.
        if (index == 1) {
            sure = true;
            firstHor = angles[6];
            m_Side = (int) angles[4];
            return -2;
        }
        if ((int) (angles[4]) == m_Side) {
            return 3;
        }
        // 超限时恢复原值
        double previousHor = firstHor;
        // The forward difference is wrapped into 12960000; equal values fall to the else branch
        // and give 12960000. Example: stored 1000000 and new 7482000 give 6482000, then (6482000 -
        // 6480000) / 2 = 1000, negated to -1000 on side 1.
        if (angles[6] > firstHor) {
            firstHor = angles[6] - firstHor;
        } else {
            firstHor = 12960000 - (firstHor - angles[6]);
        }
        firstHor = (firstHor - 6480000) / 2;

        // Beyond ±1800, the stored first value is restored and 1 is returned, so another
        // opposite-side reading can be tried.
        if (Math.abs(firstHor) > 1800) {
            firstHor = previousHor;
            return 1;
        }
        if ((int) (angles[4]) == SIDE_HL) {
            firstHor = -firstHor;
        }
        return 0;
    }

    /**
     * Collects valid readings from one side, summing elements 0 and 1 times 36000, until ten are
     * in. It then does the same on the opposite side and returns -2 while collecting.
     */
    public int calculateHorizontalCorrect(double[] angles) {
        if (angles == null) {
            return -1;
        }
        if (angles[1] * 36000 == 12960001) {
            return -1;
        }

        if (!sure) {
            if (angleValid(angles) == 0) {
                return -1;
            }
            // Once collecting has started, a reading from another side returns 2 and is not
            // counted.
            if ((count1 > 0) && (m_Side != (int) (angles[4]))) {
                return 2;
            }

            firsthor += angles[0] * 36000;
            firstvort += angles[1] * 36000;
            count1++;
            if (count1 == 1) {
                m_Side = (int) (angles[4]);
            }
            // The tenth reading turns the sums into averages and switches to second-side
            // collection.
            if (count1 > 9) {
                firsthor = firsthor / count1;
                firstvort = firstvort / count1;
                sure = true;
            }

        } else {

            if (angles[4] == m_Side) {
                return 2;
            }
            if (angleValid(angles) == 0) {
                return -1;
            }

            if (count2 == 0) {
                secondvort = 0;
            }
            secondhor += angles[0] * 36000;
            secondvort += angles[1] * 36000;
            count2++;
            if (count2 > 9) {
                secondhor = secondhor / count2;
                secondvort = secondvort / count2;
                if (secondhor > firsthor) {
                    secondhor = secondhor - firsthor;
                } else {
                    secondhor = 12960000 - (firsthor - secondhor);
                }
                secondhor = (secondhor - 6480000) / 2;

                // The second-side vertical is mirrored against 6480000, wrapped if negative, and
                // averaged with the first side.
                secondvort = 6480000 - secondvort;
                if (secondvort < 0) {
                    secondvort = secondvort + 12960000;
                }

                secondvort = (secondvort + firstvort) / 2;
                // Divides the horizontal half-difference by the tangent of the mean vertical,
                // scaled by π/6480000. Example: a mean of 1620000 gives tan(π/4) = 1, so a
                // secondhor of 300 is kept and the method returns 0.
                secondvort = secondhor / (Math.tan(secondvort / 6480000 * 3.14159265358979));
                // Over ±600, all sums and counts are cleared (the result is kept until the next
                // second-side reading), so collection restarts from the first side.
                if (Math.abs(secondvort) > 600) {
                    sure = false;

                    firsthor = 0;
                    firstvort = 0;
                    secondhor = 0;

                    count1 = 0;
                    count2 = 0;
                    return 1;
                } else {
                    return 0;
                }
            }
        }
        return -2;
    }

    /**
     * Clears only the over-limit flags; the computed values stay.
     */
    public void freshOverBool() {
        isHadjOver = false;
        isVadjOver = false;
    }

    public double getFirstVort() {
        return firstVort;
    }

    /**
     * Returns firstHor, the result of calculateCorrectView, not the firsthor sum.
     */
    public double getFirsthor() {
        return firstHor;
    }

    public double getHadj() {
        return hadj;
    }

    public double getSecondvort() {
        return secondvort;
    }

    public double getVadj() {
        return vadj;
    }

    public boolean isHadjOver() {
        return isHadjOver;
    }

    public boolean isVadjOver() {
        return isVadjOver;
    }

    /**
     * Restores the constructor's initial state.
     */
    public void reset() {
        m_Side = SIDE_HL;
        firstVadj = -1.0;
        firstHadj = -1.0;
        firstVort = -1.0;
        vadj = 0;
        hadj = 0;
        this.count1 = 0;
        this.count2 = 0;
        this.firsthor = 0;
        this.firstvort = 0;
        this.secondhor = 0;
        this.secondvort = 0;
        this.firstHor = 0;
        this.sure = false;
        this.isVadjOver = false;
        this.isHadjOver = false;
    }

    /**
     * Takes one reading per call. The first stores elements 5, 7 and 8 and the side and returns
     * -2; a same-side reading returns 2. An opposite-side reading computes as the list version
     * does.
     */
    public int calculateCorrectIndex(double[] angles) {
        if (angles == null) {
            return -1;
        }
        if (angles[1] * 36000 == 12960001) {
            return -1;
        }
        if (!sure) {
            firstVort = angles[5];
            firstVadj = angles[7];
            firstHadj = angles[8];
            m_Side = (int) angles[4];
            sure = true;
            return -2;
        }

        if ((int) (angles[4]) == m_Side) {
            return 2;
        }

        vadj = angles[7];
        hadj = angles[8];
        vadj = (vadj + firstVadj) / 2;
        if (Math.abs(vadj) > 6000) {
            isVadjOver = true;
            vadj = 0;
        }

        hadj = (hadj + firstHadj) / 2;

        if (Math.abs(hadj) > 6000) {
            isHadjOver = true;
            hadj = 0;
        }
        firstVort = firstVort + angles[5];
        if ((firstVort) > 12960000) {
            firstVort = firstVort - 12960000;
        }
        firstVort = (6480000 - firstVort) / 2;

        return 0;
    }
}
