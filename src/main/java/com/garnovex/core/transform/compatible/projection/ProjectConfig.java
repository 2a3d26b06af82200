/*
 * Holds one projection setup as a mutable bean: a number, name, description, projection type,
 * elevation calculation type and several parameter objects. Each field starts non-null, using a
 * fresh default object, PT_GAUSS or ECT_BILINEAR, so a new instance can be read without any setup.
 * Getters return the stored objects themselves, so changes made through a returned object show up
 * in this config.
 */
package com.garnovex.core.transform.compatible.projection;

public class ProjectConfig {
    private int number = 0;
    private String name = "";
    /**
     * Each field's type, not its name, tells what it holds. For example, datum holds
     * EllipsoidParams, ellipsoid holds ProjectionSettings and projection holds ConversionResult.
     */
    private EllipsoidParams datum = new EllipsoidParams();
    private ProjectType projectType = ProjectType.PT_GAUSS;
    private ProjectionParams grid = new ProjectionParams();
    private ProjectionSettings ellipsoid = new ProjectionSettings();
    private ConversionResult projection = new ConversionResult();
    private ExtraParams parameters = new ExtraParams();
    private EllipsoidParams2 heightModel = new EllipsoidParams2();
    private ProjectionOptions options = new ProjectionOptions();
    /**
     * The default is code 0, the same mode that ElvCalcType.fromValue returns for an unknown code.
     */
    private ElvCalcType elevationCalcType = ElvCalcType.ECT_BILINEAR;

    private String description = "";
    public ExtraParams getParameters()
    {
        return this.parameters;
    }

    public  EllipsoidParams getDatum()
    {
        return datum;
    }
    public ElvCalcType getElevationCalcType(){
        return elevationCalcType;
    }
    public ConversionResult getProjection()
    {
        return projection;
    }
    public EllipsoidParams2 getHeightModel()
    {
        return heightModel;
    }
    public ProjectType getProjectType()
    {
        return projectType;
    }
    public int getNumber()
    {
        return number;
    }
    public ProjectionParams getGrid()
    {
        return grid;
    }
    public ProjectionSettings getEllipsoid()
    {
        return ellipsoid;
    }
    public String getDescription()
    {
        return description;
    }
    public String getName()
    {
        return name;
    }

    public ProjectionOptions getOptions()
    {
        return options;
    }


    /**
     * Setters store the given reference as it is, with no null check. After setParameters(null),
     * getParameters returns null instead of a default object.
     */
    public void setParameters(ExtraParams parameters) {
        this.parameters=parameters;
    }
    public void setDatum(EllipsoidParams datum) {
        this.datum=datum;
    }
    public void setElevationCalcType(ElvCalcType elevationCalcType) {
        this.elevationCalcType=elevationCalcType;
    }
    public void setProjection(ConversionResult projection) {
        this.projection=projection;
    }
    public void setHeightModel(EllipsoidParams2 heightModel) {
        this.heightModel=heightModel;
    }
    public void setProjectType(ProjectType projectType) {
        this.projectType=projectType;
    }
    public void setNumber(int number) {
        this.number=number;
    }
    public void setGrid(ProjectionParams grid){
        this.grid=grid;
    }
    public void setEllipsoid(ProjectionSettings ellipsoid){
        this.ellipsoid=ellipsoid;
    }


    public void setDescription(String description) {
        this.description=description;
    }

    /**
     * A null name is stored as given, replacing the empty-string default.
     */
    public void setName(String name) {
        this.name=name;
    }



    public void setOptions(ProjectionOptions options) {
        this.options=options;
    }




}
