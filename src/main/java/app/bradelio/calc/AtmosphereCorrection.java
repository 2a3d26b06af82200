package app.bradelio.calc;

/**
 * Group refractivity of air for an EDM carrier wave, after the IAG 1999 resolution (Barrell and
 * Sears' group refractivity of standard air, reduced to the given atmosphere), with Ciddor's CO2
 * term. The distance correction in ppm between two atmospheres is the difference of their values.
 */
public final class AtmosphereCorrection {
    private AtmosphereCorrection() {
    }

    /**
     * @param wavelengthMicrons carrier wavelength in micrometres (0.68 for a red laser)
     * @param temperatureC      dry temperature in degrees Celsius
     * @param pressurePa        air pressure in pascals
     * @param relativeHumidity  relative humidity as a fraction (0.5 for 50 %)
     * @param co2Ppm            CO2 content in ppm
     * @return the group refractivity (n - 1) * 1e6
     */
    public static double calculate(double wavelengthMicrons, double temperatureC, double pressurePa,
                                   double relativeHumidity, double co2Ppm) {
        double l2 = wavelengthMicrons * wavelengthMicrons;
        double standard = (287.6155 + 4.88660 / l2 + 0.06800 / (l2 * l2)) * (1 + 0.534e-6 * (co2Ppm - 450.0));
        double kelvin = temperatureC + 273.15;
        double pressureHpa = pressurePa / 100.0;
        double vapourHpa = relativeHumidity * 6.1078 * Math.exp(17.27 * temperatureC / (temperatureC + 237.3));
        return 273.15 / 1013.25 * standard * pressureHpa / kelvin - 11.27 * vapourHpa / kelvin;
    }
}
