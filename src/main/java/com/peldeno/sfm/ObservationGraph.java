/*
 * Collects pixel observations as integer-keyed vertices of an undirected JGraphT simple graph and
 * groups linked observations into tracks. Callers add pixels with addPixel and link keys with
 * addAssociateThree or addAssociateTwo; buildGraph then numbers the connected components 0..n-1 in
 * pointGraph.
 */
package com.peldeno.sfm;

import georegression.struct.point.Point2D_F64;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jgrapht.Graph;
import org.jgrapht.alg.connectivity.ConnectivityInspector;
import org.jgrapht.graph.DefaultEdge;
import org.jgrapht.graph.SimpleGraph;

public class ObservationGraph {

    //图视图对应的索引以及像素点的对应关系
    Map<Integer, Point2D_F64> observationsMap = new LinkedHashMap<>();

    /**
     * Rebuilt from scratch by buildGraph, so component numbers are not stable once the graph
     * grows.
     */
    Map<Integer,List<Integer>> pointGraph = new LinkedHashMap<>();
    //图的点，边，组成的图
    Graph<Integer, DefaultEdge> graph = new SimpleGraph<>(DefaultEdge.class);

    /**
     * Existing vertices are ignored, and SimpleGraph returns null for an edge that already exists,
     * so a repeated triplet adds nothing; equal keys would form a self-loop, which SimpleGraph
     * rejects with an exception.
     */
    public void addAssociateThree(int k1,int k2,int k3){
        graph.addVertex(k1);
        graph.addVertex(k2);
        graph.addVertex(k3);
        graph.addEdge(k1,k2);
        graph.addEdge(k1,k3);
        graph.addEdge(k2,k3);
    }
    public void addAssociateTwo(int k1,int k2){
        graph.addVertex(k1);
        graph.addVertex(k2);
        graph.addEdge(k1,k2);
    }
    /**
     * First pixel wins; later calls with the same key are ignored.
     */
    public void addPixel(int k1, Point2D_F64 px){
        if(!observationsMap.containsKey(k1)){
            observationsMap.put(k1,px);
        }
    }
    public void buildGraph(){
        long t1 = System.currentTimeMillis();
        pointGraph.clear();
        System.out.println("Graph:"+graph.vertexSet().size()+" "+graph.edgeSet().size());
        ConnectivityInspector<Integer,DefaultEdge> connectivityInspector = new ConnectivityInspector<>(graph);
        List<Set<Integer>> connectedSets = connectivityInspector.connectedSets();
        System.out.println("Number of connected components: " +connectedSets.size());
        // Every graph vertex appears in exactly one component list.
        for(int i=0; i<connectedSets.size(); i++){
            Set<Integer> connectedSet = connectedSets.get(i);
            pointGraph.put(i,new ArrayList<>(connectedSet));
        }
        long t2 = System.currentTimeMillis();
        System.out.println("BuildGraph:"+(t2-t1)+"ms");

    }

    public Graph<Integer, DefaultEdge> getGraph(){
        return graph;
    }
    public Map<Integer, Point2D_F64> getObservationsMap() {
        return observationsMap;
    }

    public Map<Integer, List<Integer>> getPointGraph() {
        return pointGraph;
    }

}
