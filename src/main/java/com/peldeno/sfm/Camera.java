/*
 * Holds pinhole intrinsics with a five-coefficient distortion model and converts pixels between
 * distorted and undistorted positions. readCamera parses a key:value text file, derives one focal
 * length in pixels, and precomputes a per-pixel lookup table through unDistortMap. distortPoints
 * applies the distortion in closed form, and both unDistortPoints variants invert it by
 * fixed-point iteration, then re-distort the result as a check and print a message on a miss. The
 * intrinsic matrix is a JOML Matrix3d whose entries the K-based helpers read by (column,row), and
 * the coefficient array is ordered k1, k2, k3, p1, p2.
 */
package com.peldeno.sfm;

import boofcv.struct.image.GrayU8;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import org.joml.Matrix3d;
import org.joml.Vector2d;

public class Camera {
    String id = "";
    public int width;
    public int height;
    public double fx;
    public double fy;
    public double cx;
    public double cy;
    public double k1;
    public double k2;
    public double k3;
    public double p1;
    public double p2;
    /**
     * Row-major table set by readCamera: entry y*width+x holds the clamped linear index of that
     * pixel's undistorted position; null for a camera built only with the constructor.
     */
    int[] unDistortMap;
    private double[] distortion;
    private Matrix3d cameraMatrix;

    /**
     * width, height and the undistortion map stay unset until setSize and setUnDistortMap are
     * called, as readCamera does.
     */
    public Camera(double fx, double fy, double cx, double cy, double k1, double k2, double k3, double p1, double p2) {
        this.fx = fx;
        this.fy = fy;
        this.cx = cx;
        this.cy = cy;
        this.k1 = k1;
        this.k2 = k2;
        this.k3 = k3;
        this.p1 = p1;
        this.p2 = p2;
        // JOML's nine-value constructor is column-major, so cx and cy first land in the third row
        // of the first two columns; the transpose moves them into the third column, giving the
        // usual K.
        Matrix3d intrinsic = new Matrix3d(fx, 0, cx, 0, fy, cy, 0, 0, 1);
        intrinsic = intrinsic.transpose();

        System.out.println("fx="+fx+",fy="+fy+",cx="+cx+",cy="+cy);
        System.out.println("k1="+k1+",k2="+k2+",k3="+k3+",p1="+p1+",p2="+p2);


        this.cameraMatrix = intrinsic;
        this.distortion = new double[]{k1,k2,k3,p1,p2};
    }

    public Matrix3d getCameraMatrix() {
        return cameraMatrix;
    }

    public double[] getDistortion() {
        return distortion;
    }

    /**
     * Normalizes with fx, fy, cx, cy, applies the radial factor 1+k1·r²+k2·r⁴+k3·r⁶ plus the p1,
     * p2 tangential terms, and maps back to pixels. Example: fx=fy=1000, cx=cy=0, k1=0.1, others
     * 0, pixel (500,0): x=0.5, r²=0.25, radial=1.025, result (512.5,0).
     */
    public static void distortPoints(Vector2d pt, double fx, double fy, double cx, double cy, double k1, double k2, double k3, double p1, double p2, Vector2d result) {
        double x = (pt.x - cx) / fx;
        double y = (pt.y - cy) / fy;
        double r2 = x*x + y*y;
        double radial = 1 + k1*r2 + k2*r2*r2 + k3*r2*r2*r2;
        double x_t = radial*x + 2.0 * p1*x*y + p2 * (r2 + 2.0 * x*x);
        double y_t = radial*y + p1 * (r2 + 2.0 * y*y) + 2.0 * p2*x*y;

        double px = x_t * fx + cx;
        double py = y_t * fy + cy;

        result.x = px;
        result.y =py;
    }

    public static Camera readCamera(String camera_path){

        double fl = 0;
        double x = 0;
        double y = 0;
        int width = 0;
        int height = 0;
        double ccd_width = 0;

        double k1=0, k2=0, k3=0, p1=0, p2=0;

        try {
            BufferedReader bf = new BufferedReader(new FileReader(camera_path));
            String line="";
            while ((line = bf.readLine()) !=null){

                // Keys must start the line exactly as spelled; other lines are ignored and missing
                // keys keep 0. Only text between the first and second colon is parsed;
                // Double.parseDouble trims spaces, but Integer.parseInt for width and height does
                // not.
                if(line.startsWith("focalLen:")){
                    fl = Double.parseDouble(line.split(":")[1]);
                }
                else if(line.startsWith("x:")){
                    x = Double.parseDouble(line.split(":")[1]);
                }
                else if(line.startsWith("y:")){
                    y = Double.parseDouble(line.split(":")[1]);
                }
                else if(line.startsWith("width:")){
                    width = Integer.parseInt(line.split(":")[1]);
                }
                else if(line.startsWith("height:")){
                    height = Integer.parseInt(line.split(":")[1]);
                }
                else if(line.startsWith("ccdWidth:")){
                    ccd_width = Double.parseDouble(line.split(":")[1]);
                }
                else if(line.startsWith("k1:")){
                    k1 = Double.parseDouble(line.split(":")[1]);
                }
                else if(line.startsWith("k2:")){
                    k2 = Double.parseDouble(line.split(":")[1]);
                }
                else if(line.startsWith("k3:")){
                    k3 = Double.parseDouble(line.split(":")[1]);
                }
                else if(line.startsWith("p1:")){
                    p1 = Double.parseDouble(line.split(":")[1]);
                }
                else if(line.startsWith("p2:")){
                    p2 = Double.parseDouble(line.split(":")[1]);
                }
            }
            bf.close();
        } catch (IOException e) {
            // Read failures surface as an unchecked RuntimeException wrapping the IOException.
            throw new RuntimeException(e);
        }

        double max_pixel = Math.max(width,height);
        // Focal length in pixels is focalLen scaled by the longer image side over ccdWidth and is
        // used for both fx and fy. Example: 4000x3000, focalLen 8.8, ccdWidth 13.2 gives
        // 4000*8.8/13.2 ≈ 2666.7. A missing ccdWidth stays 0 and makes f infinite or NaN.
        double f = (max_pixel * fl / ccd_width);
        double fx = f;
        double fy = f;
        // x and y from the file become the principal point unchanged.
        Camera camera = new Camera(fx, fy, x, y, k1, k2, k3, p1, p2);
        String name = new File(camera_path).getName();
        // The id is the file name without its last extension; a name with no dot makes substring
        // throw.
        camera.setId(name.substring(0, name.lastIndexOf(".")));
        camera.setSize(width,height);

        // Builds the whole-image table once, running the iterative undistortion for every pixel.
        int[] tan = unDistortMap(width,height,camera.getCameraMatrix(),camera.getDistortion());
        camera.setUnDistortMap(tan);
        return camera;
    }

    public static int[] unDistortMap(int width,int height,Matrix3d K,double[] D){
        // JOML get takes (column,row), so (2,0) and (2,1) read cx and cy from the third column of
        // K.
        double fx = K.get(0, 0);
        double fy = K.get(1, 1);
        double cx = K.get(2, 0);
        double cy = K.get(2, 1);
        double k1 = D[0];
        double k2 = D[1];
        double k3 = D[2];
        double p1 = D[3];
        double p2 = D[4];
        int size = height * width;
        int[] map = new int[size];
        for(int i=0;i<size;i++){
            // i walks the image in row-major order.
            int x = i%width;
            int y = i/width;
            int[] pt = new int[]{x,y};
            int[] r = unDistortPoints(pt,fx,fy,cx,cy,k1,k2,k3,p1,p2);
            // Positions outside the image are clamped to the nearest border pixel rather than
            // dropped, so every entry is an index in 0..size-1.
            if(r[0]<0){
                r[0]=0;
            }
            if(r[0]>=width){
                r[0]=width-1;
            }
            if(r[1]<0){
                r[1]=0;
            }
            if(r[1]>=height){
                r[1]=height-1;
            }
            map [i] = r[1]*width + r[0];
        }

        return map;
    }

    public static Vector2d unDistortPoints(Vector2d pt, Matrix3d K, double[] D){
        double fx = K.get(0, 0);
        double fy = K.get(1, 1);
        double cx = K.get(2, 0);
        double cy = K.get(2, 1);
        double k1 = D[0];
        double k2 = D[1];
        double k3 = D[2];
        double p1 = D[3];
        double p2 = D[4];
        Vector2d vector2d = new Vector2d();
        unDistortPoints(pt,fx,fy,cx,cy,k1,k2,k3,p1,p2,vector2d);
        return vector2d;
    }

    /**
     * Inverts distortPoints by fixed-point iteration. Starting from the distorted normalized
     * point, each step subtracts the tangential shift and divides by the radial factor, both
     * evaluated at the current estimate. It stops when both coordinates move less than 1e-10 or
     * after 100 steps, and keeps the last estimate either way.
     */
    public static int[] unDistortPoints(int[] pt, double fx, double fy, double cx, double cy, double k1, double k2, double k3, double p1, double p2){
        double px = (pt[0] - cx) / fx;
        double py = (pt[1] - cy) / fy;

        double xp = px;
        double yp = py;
        for (int i = 0; i < 100; i++) {
            double r2 = xp * xp + yp * yp;
            double r4 = r2 * r2;
            double r6 = r4 * r2;
            double radial = (1 + k1 * r2 + k2 * r4 + k3 * r6);
            double tangentialX = p1 * 2.0 * xp * yp + p2 * (r2 + 2.0 * xp * xp);
            double tangentialY = p2 * 2.0 * xp * yp + p1 * (r2 + 2.0 * yp * yp);
            double x_tt = (px - tangentialX) / radial;
            double y_tt = (py - tangentialY) / radial;
            // Check for convergence
            if (Math.abs(x_tt - xp) < 1e-10 && Math.abs(y_tt - yp) < 1e-10) {
                break;
            }
            xp = x_tt;
            yp = y_tt;
        }
        double ux = xp * fx + cx;
        double uy = yp * fy + cy;

        // 重新畸变，校验与原像素点是否一致
        Vector2d r = new Vector2d();
        distortPoints(new Vector2d(ux,uy),fx,fy,cx,cy,k1,k2,k3,p1,p2,r);
        // Re-distorts the unrounded result and compares it with the input pixel, using 1e-05 on x
        // and 0.001 on y; a mismatch only prints, and the result is still returned.
        if(Math.abs(r.x - pt[0]) > 1e-05 || Math.abs(r.y - pt[1]) > 0.001){
            System.out.println("\u7578\u53d8\u540e\u7684\u50cf\u7d20\u70b9\u4e0e\u539f\u50cf\u7d20\u70b9\u4e0d\u4e00\u81f4");
        }
        // Rounded to whole pixels, so the lookup table holds integer positions.
        return new int[]{(int) Math.round(ux), (int) Math.round(uy)};
    }

    /**
     * Same iteration as the int[] variant but keeps sub-pixel precision and writes into the
     * caller's vector; the 2.0f literals widen to exactly 2.0. The check compares the Euclidean
     * pixel distance against 0.001.
     */
    public static void unDistortPoints(Vector2d pt, double fx, double fy, double cx, double cy, double k1, double k2, double k3, double p1, double p2,Vector2d vector2d){
        double px = (pt.x - cx) / fx;
        double py = (pt.y - cy) / fy;

        double xp = px;
        double yp = py;
        for (int i = 0; i < 100; i++) {
            double r2 = xp * xp + yp * yp;
            double r4 = r2 * r2;
            double r6 = r4 * r2;
            double radial = (1 + k1 * r2 + k2 * r4 + k3 * r6);
            double tangentialX = p1 * 2.0f * xp * yp + p2 * (r2 + 2.0f * xp * xp);
            double tangentialY = p2 * 2.0f * xp * yp + p1 * (r2 + 2.0f * yp * yp);
            double x_tt = (px - tangentialX) / radial;
            double y_tt = (py - tangentialY) / radial;
            // Check for convergence
            if (Math.abs(x_tt - xp) < 1e-10 && Math.abs(y_tt - yp) < 1e-10) {
                break;
            }
            xp = x_tt;
            yp = y_tt;
        }
        vector2d.x = xp * fx + cx;
        vector2d.y = yp * fy + cy;

        Vector2d r = new Vector2d();
        distortPoints(vector2d,fx,fy,cx,cy,k1,k2,k3,p1,p2,r);
        if(r.distance(pt)>0.001){
            System.out.println("error");
        }
    }

    public static Vector2d distortPoints(Vector2d pt, Matrix3d K, double[] D) {
        double fx = K.get(0, 0);
        double fy = K.get(1, 1);
        double cx = K.get(2, 0);
        double cy = K.get(2, 1);
        double k1 = D[0];
        double k2 = D[1];
        double k3 = D[2];
        double p1 = D[3];
        double p2 = D[4];

        Vector2d vector2d = new Vector2d();
        distortPoints(pt,fx,fy,cx,cy,k1,k2,k3,p1,p2,vector2d);
        return vector2d;
    }

    /**
     * For each output pixel (x,y), samples the input at the position unDistortPoints returns for
     * (x,y), truncating to integers. Positions outside the input are skipped and keep the zero a
     * new GrayU8 starts with. Every pixel runs the full iterative solve.
     */
    public static GrayU8 unDistortedImage(GrayU8 distorted, Matrix3d K, double[] D){
        GrayU8 und = new GrayU8(distorted.width, distorted.height);
        for (int x = 0;x<distorted.width;x++){
            for (int y = 0;y<distorted.height;y++){
                Vector2d v = unDistortPoints(new Vector2d(x,y),K,D);
                if(v.x<0 || v.x>=distorted.width || v.y<0 || v.y>=distorted.height){
                    continue;
                }
                int p = distorted.get((int) v.x,(int)v.y);
                und.set(x,y,p);
            }
        }
        return und;
    }

    public int[] getUnDistortMap() {
        return unDistortMap;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setUnDistortMap(int[] unDistortMap) {
        this.unDistortMap = unDistortMap;
    }

    @Override
    public String toString() {
        return "Camera{" +
                "id='" + id + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", fx=" + fx +
                ", fy=" + fy +
                ", cx=" + cx +
                ", cy=" + cy +
                ", k1=" + k1 +
                ", k2=" + k2 +
                ", k3=" + k3 +
                ", p1=" + p1 +
                ", p2=" + p2 +
                '}';
    }
}
