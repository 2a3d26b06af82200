/*
 * Plain mutable value types used as data carriers: coordinate triples, a scalar, an index-value
 * pair, five coefficients, a pose and a text record. Their fields are public and are set by
 * constructors, setters or direct assignment.
 */
package protocol;

public class DataModels {

    public static class Vec3 {
        public double x,y,z;

        public Vec3(double x,double y,double z){
            this.x = x;
            this.y = y;
            this.z = z;
        }
        public double getY(){
            return this.y;
        }
        public double getX(){
            return this.x;
        }
        public double getZ(){
            return this.z;
        }
        public void setY(double y){
            this.y = y;
        }
        public void setX(double x){
            this.x = x;
        }
        public void setZ(double z){
            this.z = z;
        }
    }
    public static class Point3 {
        public double x,y,z;

        /**
         * Arguments come in y, z, x order: new Point3(1, 2, 3) sets y=1, z=2, x=3.
         */
        public Point3(double y,double z,double x){
            this.x = x;
            this.y = y;
            this.z = z;
        }
        public double getX(){
            return this.x;
        }
        public double getZ(){
            return this.z;
        }
        public double getY(){
            return this.y;
        }
        public void setX(double x){
            this.x = x;
        }
        public void setZ(double z){
            this.z = z;
        }
        public void setY(double y){
            this.y = y;
        }
    }
    /** 标量 */
    public static class Scalar {
        public double value;
        public Scalar(double value){
            this.value = value;
        }
        public double getValue(){
            return this.value;
        }
        public void setValue(double value){
            this.value = value;
        }
    }
    public static class IndexedValue {
        public int index;
        public double value;
        /**
         * The first argument is stored as index.
         */
        public IndexedValue(int x, double value) {
            this.index = x;
            this.value = value;
        }
    }
    public static class Coefficients {
        /**
         * Every field starts at 0, so the no-argument constructor yields all zeros.
         */
        public double
                alpha = 0,
                beta = 0,
                gamma = 0,
                delta = 0,
                epsilon = 0;
        public Coefficients(
                double alpha, double beta, double gamma, double delta, double epsilon
        ) {
            this.alpha = alpha;
            this.beta = beta;
            this.gamma = gamma;
            this.delta = delta;
            this.epsilon = epsilon;
        }
        public Coefficients() {}
    }
    public static class Pose {
        /**
         * No constructor: every field starts at 0 and is set directly.
         */
        public double x, y, z, roll, pitch, yaw;
    }
    public static class TextRecord {
        public String title, subtitle, author, url, description, extra;
        public TextRecord(String title, String subtitle, String author, String url, String description) {
            this.subtitle = title;
            this.author = subtitle;
            this.url = author;
            this.description = url;
            this.extra = description;
        }
    }
}
