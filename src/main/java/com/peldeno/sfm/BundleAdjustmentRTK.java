/*
 * Feeds images in order into a sliding-window matcher, then runs a two-pass bundle adjustment over
 * everything collected. The first process call fixes the geodetic base. Each call then stores a
 * pose, using a translation from Geodesy.geodeticToEnu relative to that base and a rotation from
 * the attitude angles. It also detects features, matches the new image against up to
 * ASSOCIATION_COUNT predecessors, and adds every three-view match to threeViewGraph as linked
 * vertices. bundleAdjustment splits that graph into tracks, filters them, refines the poses into
 * cameraPosesBA twice, and reports whether the final error is below DEFAULT_BUNDLE_ERROR.
 * cameraPoses and imageNames keep every image, while imageFeatures and associateTwoMap keep only
 * the recent window.
 */
package com.peldeno.sfm;

import model.CameraPose;

import boofcv.abst.feature.associate.AssociateDescription;
import boofcv.abst.feature.associate.ScoreAssociation;
import boofcv.abst.geo.bundle.SceneObservations;
import boofcv.abst.geo.bundle.SceneStructureMetric;
import boofcv.factory.feature.associate.ConfigAssociateGreedy;
import boofcv.factory.feature.associate.FactoryAssociation;
import boofcv.struct.feature.TupleDesc_F64;
import boofcv.struct.image.GrayU8;

import app.geometry.Geodesy;

import com.peldeno.ba.ImageFeatures;
import com.peldeno.ba.ThreeViewAssociation;
import com.peldeno.ba.ThreeViewMatch;
import com.peldeno.ba.TwoViewAssociation;

import georegression.struct.point.Point2D_F64;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joml.Matrix3d;
import org.joml.Vector3d;
import org.locationtech.proj4j.datum.Ellipsoid;

public class BundleAdjustmentRTK {

    private static final boolean USE_INITIAL_POSE=true;
    /**
     * Threshold on the error returned by the second adjustment pass; bundleAdjustment returns true
     * only below it.
     */
    private static final double DEFAULT_BUNDLE_ERROR = 1.0;
    /**
     * Filtering threshold for the first processData call; the second call uses the tighter literal
     * 3 instead.
     */
    private static final int DEFAULT_REPROJECTION_ERROR = 30;

    //三视图可以对上相机数量
    public static int ASSOCIATION_COUNT = 3;

    /**
     * Capacity handed to each new ImageFeatures; being public and static, a change affects every
     * later process call in every instance.
     */
    public static int MAX_FEATURES = 4000;

    private final Camera camera;

    /**
     * Geodetic origin taken from the first image's LLA, read in the order lon, lat, height; every
     * later translation is computed relative to it.
     */
    private double baseLon;
    private double baseLat;
    private double baseHeight;
    private final List<String> imageNames = new ArrayList<>();
    /**
     * One pose per image, indexed like imageNames (global index), holding the translation from the
     * base and the rotation from buildRTKRotationMatrix; never trimmed.
     */
    private final List<CameraPose<Vector3d,Matrix3d>> cameraPoses = new ArrayList<>();
    /**
     * Filled by BundleAdjustmentHelper.bundleAdjustment; the second pass starts from these poses
     * and overwrites them.
     */
    private final List<CameraPose<Vector3d,Matrix3d>> cameraPosesBA = new ArrayList<>();
    /**
     * Sliding window holding at most ASSOCIATION_COUNT + 1 feature sets, so its indices are window
     * positions, not the global image indices used in map keys.
     */
    private final List<ImageFeatures> imageFeatures = new ArrayList<>();
    //二视图关系表，key：(目标图索引<<8)|源图索引
    private final LinkedHashMap<Integer, TwoViewAssociation> associateTwoMap = new LinkedHashMap<>();

    //最终优化的3D点云映射表，输入一个key值，得到对应的三维坐标
    private final Map<Integer, Vector3d> points_valid = new LinkedHashMap<>();
    //图的点：t*65536+pointID
    ObservationGraph threeViewGraph = new ObservationGraph();
    //图的连通分量
    Map<Integer, List<Integer>> pointGraph;
    /**
     * Taken by reference from threeViewGraph in bundleAdjustment; maps each (image<<16)+feature
     * key to its first recorded pixel.
     */
    Map<Integer, Point2D_F64> observationsMap;

    public BundleAdjustmentRTK(Camera camera) {
        this.camera = camera;
    }


    /**
     * 两张图像特征点的二视图匹配
     */
    private TwoViewAssociation associateViewAB(ImageFeatures imageA,ImageFeatures imageB){
        // process stores the result under key (A<<8)|B, with A the newer image.
        TwoViewAssociation twoViewAB = new TwoViewAssociation();
        twoViewAB.associate(imageA.getPoints(),imageA.getDescriptions(),imageA.getSetIds(),
                imageB.getPoints(),imageB.getDescriptions(),imageB.getSetIds());
        return twoViewAB;
    }


    /**
     * Builds a fresh greedy associator with a Euclidean descriptor score on every call and lets
     * ThreeViewAssociation combine three pairwise results into triple matches; process passes them
     * as (current, nearer), (nearer, farther), (current, farther).
     */
    private ThreeViewAssociation associateThreeViewABC(TwoViewAssociation twoAB,TwoViewAssociation twoBC,TwoViewAssociation twoCA){

        ScoreAssociation<TupleDesc_F64> scorer = FactoryAssociation.scoreEuclidean(TupleDesc_F64.class, true);
        AssociateDescription<TupleDesc_F64> associateTwo = FactoryAssociation.greedy(new ConfigAssociateGreedy(true, 0.1), scorer);
        ThreeViewAssociation<TupleDesc_F64> threeViewAssociation = new ThreeViewAssociation<>(associateTwo);
        threeViewAssociation.associate(twoAB,twoBC,twoCA);
        return threeViewAssociation;
    }

    /**
     * Converts degrees to radians and calls JOML rotationZYX with roll about Z, yaw about Y and
     * pitch about X, giving Rz·Ry·Rx; transpose() works in place, so the returned R is the inverse
     * of that rotation.
     */
    private Matrix3d buildRTKRotationMatrix(double pitch, double yaw, double roll) {
        pitch = pitch * Math.PI / 180;
        yaw = yaw * Math.PI / 180;
        roll = Math.PI * roll / 180;
        Vector3d vector = new Vector3d(pitch,yaw,roll);
        Matrix3d R = new Matrix3d();
        R.rotationZYX(vector.z,vector.y,vector.x).transpose();
        return R;
    }

    /*
     * 将字符串追加写入到指定文件中
     */
    private void writeText(String filePath,String text){
        try {
            File file = new File(filePath);
            if (!file.exists()){
                file.createNewFile();
            }
            // Append mode, so each call adds text to the end of the file; an IOException is only
            // printed, and callers get no signal of failure.
            FileWriter fw = new FileWriter(file, true);
            fw.write(text);
            // 一定要关流
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public double getBaseHeight() {
        return baseHeight;
    }

    public double getBaseLat() {
        return baseLat;
    }

    public double getBaseLon() {
        return baseLon;
    }

    public Camera getCamera() {
        return camera;
    }

    public List<CameraPose<Vector3d,Matrix3d>> getCameraPosesBA() {
        return cameraPosesBA;
    }


    public List<String> getImageNames() {
        return imageNames;
    }

    /**
     * Only deletes observations.txt under path when present; nothing is written here.
     */
    public void save(String path){
        String obsPath = path + "/observations.txt";
        File file = new File(obsPath);
        if(file.exists()){
            file.delete();
        }
    }


    /**
     * 1. 向系统添加图像，得到匹配的数据
     * 2. 记录绝对参考原点Base，计算相对坐标
     */
    public void process(String imageName,GrayU8 image, double[] LLA,double[] pitchYawRoll) {
        long t1 = System.currentTimeMillis();
        // Only the first call, when no names are stored yet, sets the base.
        if (imageNames.size() == 0) {
            baseLon = LLA[0];
            baseLat = LLA[1];
            baseHeight = LLA[2];
        }
        //1.当图像数量超过阈值时，拿出第一个图像数据
        if(imageFeatures.size()> ASSOCIATION_COUNT){
            // The trim runs before the new image is added: a window of ASSOCIATION_COUNT + 1 drops
            // its oldest entry and returns to that size after the add.
            imageFeatures.remove(0);
            //释放一个帧的Twoview内存
            int t = imageNames.size()-ASSOCIATION_COUNT;
            // t comes from the name count before this image is added; the loop removes keys with
            // target t and sources t-1 down to t-ASSOCIATION_COUNT, and negative sources produce
            // negative keys that match no stored entry.
            for (int i = 1; i <= ASSOCIATION_COUNT; i++) {
                associateTwoMap.remove(((t - i) | (t << 8)));
            }
        }

        System.out.println("Add image:" + imageName );
        //2.将LLA的数据转换到局部坐标系中
        Vector3d T = new Vector3d(Geodesy.geodeticToEnu(Ellipsoid.WGS84, LLA[0],LLA[1],LLA[2],baseLon, baseLat,baseHeight));
        // cameraPoses and imageNames grow together, so a pose's list index is the image's global
        // index.
        Matrix3d R = buildRTKRotationMatrix(pitchYawRoll[0],pitchYawRoll[1],pitchYawRoll[2]);
        CameraPose<Vector3d,Matrix3d> pose = new CameraPose<>(T,R);
        cameraPoses.add(pose);
        imageNames.add(imageName);

        //3.将图像数据转包装成ImageFeature特征点数据
        ImageFeatures ifi = new ImageFeatures(MAX_FEATURES);
        // Features are detected for every image, including those that return early below, so they
        // are ready when later images arrive.
        ifi.detect(image);
        imageFeatures.add(ifi);

        //4.三目匹配等算法处理--------------------------------START
        if(imageNames.size()<ASSOCIATION_COUNT){
            return;//如果图像数量不足ASSOCIATION_COUNT张不进行三目标处理
        }
        // index is global and used in keys, while indexFeature is the window position; they differ
        // once images are dropped, e.g. the sixth image has index 5 but indexFeature 3.
        int index = imageNames.size()-1;        //当前图像索引
        int indexFeature = imageFeatures.size()-1;  //当前图像特征点索引

        ImageFeatures cImageF = imageFeatures.get(indexFeature);
        //构建two数据，并且保存在associateTwoMap中
        for(int i=1;i<=ASSOCIATION_COUNT;i++){
            int index1 = index-i;
            int index1F = indexFeature-i;
            // Stops at the start of the sequence, when fewer than ASSOCIATION_COUNT predecessors
            // exist.
            if(index1<0||index1F<0)break;
            ImageFeatures image1 = imageFeatures.get(index1F);

            long t3 = System.currentTimeMillis();
            TwoViewAssociation two_across = associateViewAB(cImageF,image1);
            long t4 = System.currentTimeMillis();
            System.out.println("TwoView："+index+"-"+index1+"-"+"  Size:"+two_across.getMatches().size()+"  Time:"+(t4-t3)+"ms");
            // Target (current) goes in bits 8 and up and source in the low 8 bits; the packing is
            // one-to-one only while source indices stay below 256.
            associateTwoMap.put((index<<8) | index1,two_across);
        }
        //通过map查询拿到3目的在associateTwo集合中的图像配准关系（滑窗）
        int index_c = index;
        // Enumerates each pair of earlier offsets i<j, which for ASSOCIATION_COUNT 3 gives (1,2),
        // (1,3), (2,3), so a is the nearer and b the farther predecessor.
        for(int i=1;i<=ASSOCIATION_COUNT;i++){
            for(int j=i+1;j<=ASSOCIATION_COUNT;j++){
                //c 当前相机
                //i 前1
                //j 前2
                int index_a = index_c - i;
                int index_b = index_c - j;
                int indexF_a = indexFeature - i;
                int indexF_b = indexFeature - j;
                // Exits only the inner j loop.
                if(index_a<0||index_b<0||indexF_a<0||indexF_b<0)break;
                ImageFeatures fi = imageFeatures.get(indexF_a);
                ImageFeatures fj = imageFeatures.get(indexF_b);
                // two_ab was stored when image a was the current image; if that entry is absent
                // the triplet is skipped by the null check below.
                TwoViewAssociation two_ab = associateTwoMap.get(((index_a) << 8) | index_b);
                TwoViewAssociation two_ac = associateTwoMap.get(((index_c) << 8) | index_a);
                TwoViewAssociation two_bc = associateTwoMap.get(((index_c) << 8) | index_b);
                if(two_ab == null||two_ac == null||two_bc == null){
                    continue;
                }
                long t5 = System.currentTimeMillis();
                ThreeViewAssociation three = associateThreeViewABC(two_ac,two_ab,two_bc);
                long t6 = System.currentTimeMillis();
                System.out.println("ThreeView:"+index_c+"-"+index_a+"-"+index_b+"  Size:"+three.getMatches().size()+"/"+three.getCorrespondences().size()+"  Time:"+(t6-t5)+"ms");

                List<ThreeViewMatch> matches = three.getMatches();

                for(int t=0;t<matches.size();t++){
                    ThreeViewMatch match = matches.get(t);
                    Point2D_F64 p1 = match.p1;
                    Point2D_F64 p2 = match.p2;
                    Point2D_F64 p3 = match.p3;
                    int a = match.getIndices().a;
                    int b = match.getIndices().b;
                    int c = match.getIndices().c;
                    // Each vertex key is (global image index << 16) + feature index, pairing match
                    // indices a, b, c with images c, a, b in that order; keys stay distinct while
                    // feature indices are below 65536.
                    int key1 = (index_c<<16)+a;
                    int key2 = (index_a<<16)+b;
                    int key3 = (index_b<<16)+c;

                    // addPixel keeps the first pixel per key, so a feature matched again in a
                    // later triplet keeps its original coordinates.
                    threeViewGraph.addPixel(key1,p1);
                    threeViewGraph.addPixel(key2,p2);
                    threeViewGraph.addPixel(key3,p3);
                    // Triangle edges join the three observations; overlapping triplets share
                    // vertices, so their triangles merge into one connected track later.
                    threeViewGraph.addAssociateThree(key1,key2,key3);
                }
            }

        }
        long t9 = System.currentTimeMillis();
        System.out.println("Process time: " + (t9 - t1));


    }



    /**
     * The graph must be rebuilt before filtering. The first pass starts from the sensor poses in
     * cameraPoses and writes cameraPosesBA. The second starts from those refined poses with the
     * threshold tightened from 30 to 3. buildGraph recomputes tracks from the whole accumulated
     * graph, so this can run again after more process calls.
     */
    public boolean bundleAdjustment() {
        //1.建图
        threeViewGraph.buildGraph();
        pointGraph = threeViewGraph.getPointGraph();
        observationsMap = threeViewGraph.getObservationsMap();

        //2.数据过滤，将图中孤立的点，重投影误差大的点剔除掉
        BundleAdjustmentDataProcess.processData(camera,cameraPoses,points_valid, pointGraph, observationsMap,
                false,DEFAULT_REPROJECTION_ERROR);
        //3.build scene
        SceneStructureMetric structure = new SceneStructureMetric(true);
        // Both scenes use homogeneous point coordinates (constructor flag true).
        SceneObservations observations = new SceneObservations();
        BundleAdjustmentHelper.buildScene(camera,cameraPoses,points_valid,pointGraph,observationsMap,structure,observations);
        //4.执行第一次自捆绑
        BundleAdjustmentHelper.bundleAdjustment(structure,observations,cameraPosesBA);

        //数据过滤，将图中孤立的点，重投影误差大的点剔除掉
        BundleAdjustmentDataProcess.processData(camera,cameraPosesBA,points_valid, pointGraph, observationsMap,
                true,3);
        //3.build scene
        SceneStructureMetric structure2 = new SceneStructureMetric(true);
        SceneObservations observations2 = new SceneObservations();
        BundleAdjustmentHelper.buildScene(camera,cameraPosesBA,points_valid,pointGraph,observationsMap,structure2,observations2);
        //4.执行第二次自捆绑
        double error = BundleAdjustmentHelper.bundleAdjustment(structure2,observations2,cameraPosesBA);
        // Runs after the error is taken, so it does not change the returned result.
        BundleAdjustmentHelper.addInitialConstraints(cameraPoses,cameraPosesBA);
        if(error < DEFAULT_BUNDLE_ERROR){
            return true;
        }
        return false;
    }
}
