package app.leica;

import java.util.List;

/**
 * Weighted least-squares free station: three residuals per observation, the known point less the
 * point sighted from the station [x, y, z, orientation].
 */
public class LeastSquaresModel extends Calibrator {

    public LeastSquaresModel(List<Observation> obs, double[] initialParams, ErrorPropagation model) {
        super(obs, initialParams, model);
    }

    @Override
    public void evaluate(double[] input, double[] output) {
        for (int i = 0; i < observations.size(); i++) {
            double[] p = observations.get(i).transform(input);
            output[3 * i] = observations.get(i).pointX - p[0];
            output[3 * i + 1] = observations.get(i).pointY - p[1];
            output[3 * i + 2] = observations.get(i).pointZ - p[2];
        }
    }

    @Override
    public int getNumOfInputsN() {
        return 4;
    }

    @Override
    public int getNumOfOutputsM() {
        return observations.size() * 3;
    }
}
