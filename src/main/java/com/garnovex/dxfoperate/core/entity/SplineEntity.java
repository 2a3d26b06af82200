/*
 * Holds spline data: flags, degree, kind, a knot array, and control points and weights kept in two
 * growable lists. addPoint and addWeight append independently, so nothing keeps the lists the same
 * length. controlCount changes only through setControlCount, not with the number of points added,
 * and knots stays null until setKnots is called.
 */
package com.garnovex.dxfoperate.core.entity;

import java.util.ArrayList;

public class SplineEntity extends DxfEntity {
	
	private int flags;
	private int degree;
	private int kind;
	private double[] knots;
	private int controlCount;
	private ArrayList<Point3DEntity> points;
	private ArrayList<Double> weights;
	
	public SplineEntity() {
		super(0, 0, 0);

		flags = 0;
		kind = 0;
		points = new ArrayList<Point3DEntity>();
		weights = new ArrayList<Double>();
	}
	
	public void addPoint(Point3DEntity p) {
		points.add(p);
	}
	
	public void addWeight( double v ) {
		weights.add( v );
	}
	
	public ArrayList<Point3DEntity> getPoints() {
		return points;
	}
	
	public int getKind() {
		return kind;
	}
	
	public ArrayList<Double> getWeights() {
		return weights;
	}
	
	public double[] getKnots() {
		return knots;
	}
	
	public int getControlCount() {
		return controlCount;
	}
	
	public int getDegree() {
		return degree;
	}
	
	public int getFlags() {
		return flags;
	}
	
	public void setPoints( ArrayList<Point3DEntity> ar ) {
		points = ar;
	}
	
	public void setKind( int value ) {
		kind = value;
	}
	
	public void setWeights( ArrayList<Double> ar ) {
		weights = ar;
	}
	
	public void setKnots( double[] ary ) {
		knots = ary;
	}
	
	public void setControlCount( int value ) {
		controlCount = value;
	}
	
	/**
	 * The constructor never sets degree, so it reads 0 until this is called.
	 */
	public void setDegree( int value ) {
		degree = value;
	}
	
	public void setFlags( int value ) {
		flags = value;
	}
	
}
