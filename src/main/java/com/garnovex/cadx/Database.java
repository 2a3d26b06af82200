/*
 * Wraps a native CAD drawing database behind a Java object that holds its raw native address and
 * forwards every call through one JNI bridge class. Each method passes nativePtr plus the Java
 * object itself, and turns native results back into Java values. Returned longs become new
 * DbObjectId, table or point wrappers. Native ints become enums through swigToEnum, and Java enums
 * go out through swigValue(). Overloads with fewer parameters call separate native entry points,
 * so any default values are chosen on the native side. The Java object owns the native database
 * until delete() runs, either explicitly or from finalize().
 */
package com.garnovex.cadx;

/**
 * Extends DbObject, so the same native object is also tracked by the base wrapper. delete() must
 * release this class's pointer first and then hand on to super.delete().
 */
public class Database extends DbObject {

	/**
	 * Raw native address of this database, or 0 once deleted. It is transient, so Java
	 * serialization skips it, because an address is meaningless outside this process.
	 */
	private transient long nativePtr;
	
	/**
	 * The base class gets the address converted to the base-class view by the bridge's upcast
	 * call, while this class keeps the original one. The two may differ, so neither should be
	 * substituted for the other. bThrow is only handed to the DbObject constructor.
	 */
	protected Database(long nativePtr, boolean bThrow)
	{
		super(SouthCADJNI.Database_SWIGUpcast(nativePtr), bThrow);
		this.nativePtr = nativePtr;
	}
	
	/**
	 * Creates a fresh native database and takes ownership of it by passing true.
	 */
	public Database()
	{
		this(SouthCADJNI.new_Database(), true);
	}
	
	/**
	 * Gives other wrappers the address to pass into native calls. A null database maps to 0, for
	 * example getCPtr(null) returns 0, so callers can pass "no database" without a null check.
	 */
	protected static long getCPtr(Database obj) {
		return (obj == null) ? 0 : obj.nativePtr;
	}
	
	/**
	 * Opens the object named by id as a database using only the id. Besides its raw pointer, the
	 * id object is passed itself, so it stays reachable until the native call returns. The result
	 * is wrapped with ownership true, making this Java object responsible for releasing it.
	 */
	public static Database open(DbObjectId id)
	{
		long ret = SouthCADJNI.Database_open__SWIG_2(DbObjectId.getCPtr(id), id);
		return new Database(ret, true);
	}
	
	/**
	 * A null mode throws NullPointerException from mode.swigValue() before any native call is
	 * made.
	 */
	public static Database open(DbObjectId id, OpenMode mode)
	{
		long ret = SouthCADJNI.Database_open__SWIG_1(DbObjectId.getCPtr(id), id, mode.swigValue());
		return new Database(ret, true);
	}
	
	/**
	 * Adds openErased, passed unchanged to the three-argument native overload.
	 */
	public static Database open(DbObjectId id, OpenMode mode, boolean openErased)
	{
		long ret = SouthCADJNI.Database_open__SWIG_0(DbObjectId.getCPtr(id), id, mode.swigValue(), openErased);
		return new Database(ret, true);
	}
	
	/**
	 * Writes the database to fileName. saveType and dwgVer are sent as their native int values,
	 * and a null for either fails in Java before the write starts. securityIndex is passed through
	 * unchanged.
	 */
	public void writeToFile(String fileName, SaveType saveType, DwgVersion dwgVer,
		      boolean recompute, int securityIndex)
	{
		SouthCADJNI.Database_writeToFile__SWIG_0(nativePtr, this, fileName, saveType.swigValue(), dwgVer.swigValue(), recompute, securityIndex);
	}

	public void writeToFile(String fileName, SaveType saveType, DwgVersion dwgVer,
		      boolean recompute)
	{
		SouthCADJNI.Database_writeToFile__SWIG_1(nativePtr, this, fileName, saveType.swigValue(), dwgVer.swigValue(), recompute);
	}
	
	public void writeToFile(String fileName, SaveType saveType, DwgVersion dwgVer)
	{
		SouthCADJNI.Database_writeToFile__SWIG_2(nativePtr, this, fileName, saveType.swigValue(), dwgVer.swigValue());
	}
	
	/**
	 * Looks up the id for a handle and wraps it as an owned DbObjectId. bFlag goes to the native
	 * side as is; the one-argument overload below leaves it to the native default.
	 */
	public DbObjectId getDbObjectId(DbHandle objHandle, boolean bFlag) {
		long ret = SouthCADJNI.Database_getDbObjectId__SWIG_0(nativePtr, this, DbHandle.getCPtr(objHandle), objHandle, bFlag);
		return new DbObjectId(ret, true);
	}
	
	public DbObjectId getDbObjectId(DbHandle objHandle) {
		long ret = SouthCADJNI.Database_getDbObjectId__SWIG_1(nativePtr, this, DbHandle.getCPtr(objHandle), objHandle);
		return new DbObjectId(ret, true);
	}
	
	public String getOriginalFileName() {
		return SouthCADJNI.Database_getOriginalFileName(nativePtr, this);
	}
	
	/**
	 * Both version() and originalFileVersion() ask the native side for an int and map it to
	 * DwgVersion. They are separate native queries, so their results can be compared.
	 */
	public DwgVersion version() {
		return DwgVersion.swigToEnum(SouthCADJNI.Database_version(nativePtr, this));
	}
	
	public DwgVersion originalFileVersion() {
		return DwgVersion.swigToEnum(SouthCADJNI.Database_originalFileVersion(nativePtr, this));
	}
	
	/**
	 * The three getTextStyleId overloads differ only in how many name parts and flags they pass.
	 * Each returns a new owned DbObjectId.
	 */
	public DbObjectId getTextStyleId(String bigFont, String fontName,
		      String typeface) {
		long ret = SouthCADJNI.Database_getTextStyleId__SWIG_1(nativePtr, this, bigFont, fontName, typeface);
		return new DbObjectId(ret, true);
	}
	
	public DbObjectId getTextStyleId(String bigFont, String fontName,
		      String typeface, boolean loadDefaultFontIfNotFound) {
		long ret = SouthCADJNI.Database_getTextStyleId__SWIG_0(nativePtr, this, bigFont, fontName, typeface, loadDefaultFontIfNotFound);
		return new DbObjectId(ret, true);
	}
	
	public DbObjectId getTextStyleId(String bigFont, String fontName) {
		long ret = SouthCADJNI.Database_getTextStyleId__SWIG_2(nativePtr, this, bigFont, fontName);
		return new DbObjectId(ret, true);
	}
	
	public boolean isUndoBlockStarted() {
		return SouthCADJNI.Database_isUndoBlockStarted(nativePtr, this);
	}
	
	public DbObjectId getDimStyleTableId() {
		long ret = SouthCADJNI.Database_getDimStyleTableId(nativePtr, this);
		return new DbObjectId(ret, true);
	}
	
	public DbObjectId getDimStyleStandardId() {
		long ret = SouthCADJNI.Database_getDimStyleStandardId(nativePtr, this);
		return new DbObjectId(ret, true);
	}
	
	/**
	 * Registers a reactor by passing both its address and the Java object. Pair it with
	 * removeDbReactor below using the same reactor object.
	 */
	public void addDbReactor(DbDatabaseReactor reactor) {
		SouthCADJNI.Database_addDbReactor(nativePtr, this, DbDatabaseReactor.getCPtr(reactor), reactor);
	}
	
	public boolean getTILEMODE() {
		return SouthCADJNI.Database_getTILEMODE(nativePtr, this);
	}
	
	public void setTILEMODE(boolean flag) {
		SouthCADJNI.Database_setTILEMODE(nativePtr, this, flag);
	}
	
	public DbObjectId getPointCloudDictionaryId() {
		long ret = SouthCADJNI.Database_getPointCloudDictionaryId(nativePtr, this);
		return new DbObjectId(ret, true);
	}
	
	public String desc() {
		return SouthCADJNI.Database_desc(nativePtr, this);
	}
	
	public DbObjectId getUCSTableId() {
		long ret = SouthCADJNI.Database_getUCSTableId(nativePtr, this);
		return new DbObjectId(ret, true);
	}
	
	public DbObjectId getNamedObjectsDictionaryId() {
		long ret = SouthCADJNI.Database_getNamedObjectsDictionaryId(nativePtr, this);
		return new DbObjectId(ret, true);
	}
	
	public boolean pageObjects() {
		return SouthCADJNI.Database_pageObjects(nativePtr, this);
	}
	
	/**
	 * Wraps whatever address the native cast returns, with ownership true. typeof below is a
	 * separate query that cast does not consult.
	 */
	public static Database cast(BaseObject obj) {
		long ret = SouthCADJNI.Database_cast(BaseObject.getCPtr(obj), obj);
		return new Database(ret, true);
	}
	
	public static boolean typeof(BaseObject obj) {	
		return SouthCADJNI.Database_typeof(BaseObject.getCPtr(obj), obj);
	}
	
	/**
	 * Undo, transaction and undo-mark calls keep no Java-side state. Pairing and counting, for
	 * instance what numActiveTransactions reports, live entirely in the native database.
	 */
	public void startUndoRecord() {
		SouthCADJNI.Database_startUndoRecord(nativePtr, this);
	}
	
	public void endTransaction() {
		SouthCADJNI.Database_endTransaction(nativePtr, this);
	}
	
	/**
	 * Each openLayerTable call builds a new LayerTable wrapper that owns its native table, so
	 * every returned table must be released on its own.
	 */
	public LayerTable openLayerTable(OpenMode mode) {
		long ret = SouthCADJNI.Database_openLayerTable__SWIG_0(nativePtr, this, mode.swigValue());
		return new LayerTable(ret, true);
	}
	
	public void abortTransaction() {
		SouthCADJNI.Database_abortTransaction(nativePtr, this);
	}
	
	public boolean hasUndo() {
		return SouthCADJNI.Database_hasUndo(nativePtr, this);
	}
	
	public boolean hasRedo() {
		return SouthCADJNI.Database_hasRedo(nativePtr, this);
	}
	
	public int getUNDOMARKS() {
		return SouthCADJNI.Database_getUNDOMARKS(nativePtr, this);
	}
	
	/**
	 * The save overloads range from full control down to no arguments. The shorter ones use
	 * separate native calls rather than Java defaults.
	 */
	public void save(String fileName, boolean recompute, DwgVersion dwgVer) {
		SouthCADJNI.Database_save__SWIG_0(nativePtr, this, fileName, recompute, dwgVer.swigValue());
	}
	
	public void save(String fileName, boolean recompute) {
		SouthCADJNI.Database_save__SWIG_1(nativePtr, this, fileName, recompute);
	}
	
	public void save(String fileName) {
		SouthCADJNI.Database_save__SWIG_2(nativePtr, this, fileName);
	}
	
	public void save() {
		SouthCADJNI.Database_save__SWIG_3(nativePtr, this);
	}
	
	public void loadLineTypeFile(String linetypeName, String lineTypeFileName) {
		SouthCADJNI.Database_loadLineTypeFile(nativePtr, this, linetypeName, lineTypeFileName);
	}
	
	public DbObjectId getViewportTableId() {
		long ret = SouthCADJNI.Database_getViewportTableId(nativePtr, this);
		return new DbObjectId(ret, true);
	}
	
	public DbObjectId getLinetypeByLayerId() {
		long ret = SouthCADJNI.Database_getLinetypeByLayerId(nativePtr, this);
		return new DbObjectId(ret, true);
	}
	
	public DbObjectId getLinetypeByBlockId() {
		long ret = SouthCADJNI.Database_getLinetypeByBlockId(nativePtr, this);
		return new DbObjectId(ret, true);
	}
	
	public BlockTable openBlockTable(OpenMode mode) {
		long ret = SouthCADJNI.Database_openBlockTable__SWIG_0(nativePtr, this, mode.swigValue());
		return new BlockTable(ret, true);
	}
	
	public DbObjectId getTextStyleStandardId() {
		long ret = SouthCADJNI.Database_getTextStyleStandardId(nativePtr, this);
		return new DbObjectId(ret, true);
	}
	
	/**
	 * Reads the insertion-units setting as a native int and converts it with
	 * UnitsValue.swigToEnum. setINSUNITS does the reverse.
	 */
	public UnitsValue getINSUNITS() {
		return UnitsValue.swigToEnum(SouthCADJNI.Database_getINSUNITS(nativePtr, this));
	}
	
	public void setINSUNITS(UnitsValue value) {
		SouthCADJNI.Database_setINSUNITS(nativePtr, this, value.swigValue());
	}
	
	public DbObjectId getLinetypeContinuousId() {
		long ret = SouthCADJNI.Database_getLinetypeContinuousId(nativePtr, this);
		return new DbObjectId(ret, true);
	}
	
	public void startTransaction() {
		SouthCADJNI.Database_startTransaction(nativePtr, this);
	}
	
	/**
	 * Returns a new owned GePoint3d for the extents corner. Each call allocates a fresh wrapper,
	 * so repeated calls do not share one point.
	 */
	public GePoint3d EXTMAX() {
		long ret = SouthCADJNI.Database_EXTMAX(nativePtr, this);
		return new GePoint3d(ret, true);
	}
	
	public GePoint3d EXTMIN() {
		long ret = SouthCADJNI.Database_EXTMIN(nativePtr, this);
		return new GePoint3d(ret, true);
	}
	
	public LayerTable openLayerTable() {
		long ret = SouthCADJNI.Database_openLayerTable__SWIG_1(nativePtr, this);
		return new LayerTable(ret, true);
	}
	
	public DbObjectId getLayerTableId() {
		long ret = SouthCADJNI.Database_getLayerTableId(nativePtr, this);
		return new DbObjectId(ret, true);
	}
	
	public void removeDbReactor(DbDatabaseReactor reactor) {
		SouthCADJNI.Database_removeDbReactor(nativePtr, this, DbDatabaseReactor.getCPtr(reactor), reactor);
	}
	
	public boolean hasUndoMark() {
		return SouthCADJNI.Database_hasUndoMark(nativePtr, this);
	}
	
	public DbObjectId getPaperSpaceId() {
		long ret = SouthCADJNI.Database_getPaperSpaceId(nativePtr, this);
		return new DbObjectId(ret, true);
	}
	
	public DbObjectId getLayoutDictionaryId() {
		long ret = SouthCADJNI.Database_getLayoutDictionaryId__SWIG_1(nativePtr, this);
		return new DbObjectId(ret, true);
	}
	
	/**
	 * getIfNotFound is forwarded unchanged. The no-argument overload above lets the native side
	 * choose.
	 */
	public DbObjectId getLayoutDictionaryId(boolean getIfNotFound) {
		long ret = SouthCADJNI.Database_getLayoutDictionaryId__SWIG_0(nativePtr, this, getIfNotFound);
		return new DbObjectId(ret, true);
	}
	
	public DbObjectId getLayerAdskId(LayerAdskType layerType) {
		long ret = SouthCADJNI.Database_getLayerAdskId__SWIG_1(nativePtr, this, layerType.swigValue());
		return new DbObjectId(ret, true);
	}
	
	public DbObjectId getLayerAdskId(LayerAdskType layerType, boolean getIfNotFound) {
		long ret = SouthCADJNI.Database_getLayerAdskId__SWIG_0(nativePtr, this, layerType.swigValue(), getIfNotFound);
		return new DbObjectId(ret, true);
	}
	
	public String getCurrentFileName() {
		return SouthCADJNI.Database_getCurrentFileName(nativePtr, this);
	}
	
	public DbObjectId getLayerDefpointsId(boolean getIfNotFound) {
		long ret = SouthCADJNI.Database_getLayerDefpointsId__SWIG_0(nativePtr, this, getIfNotFound);
		return new DbObjectId(ret, true);
	}
	
	public DbObjectId getLayerDefpointsId() {
		long ret = SouthCADJNI.Database_getLayerDefpointsId__SWIG_1(nativePtr, this);
		return new DbObjectId(ret, true);
	}
	
	public DbObjectId getViewTableId() {
		long ret = SouthCADJNI.Database_getViewTableId(nativePtr, this);
		return new DbObjectId(ret, true);
	}

	public boolean isModified() {
		return SouthCADJNI.Database_isModified(nativePtr, this);
	}
	
	public int numActiveTransactions() {
		return SouthCADJNI.Database_numActiveTransactions(nativePtr, this);
	}
	
	public CodePageId getDWGCodePage() {
		return CodePageId.swigToEnum(SouthCADJNI.Database_getDWGCodePage(nativePtr, this));
	}
	
	/**
	 * Passes the flag straight through. Turning recording back on is a separate call with false.
	 */
	public void blockUndoRecording(boolean block) {
		SouthCADJNI.Database_blockUndoRecording(nativePtr, this, block);
	}
	
	public DbObjectId getRegAppAcadId() {
		long ret = SouthCADJNI.Database_getRegAppAcadId(nativePtr, this);
		return new DbObjectId(ret, true);
	}
	
	public DbObjectId getRegAppTableId() {
		long ret = SouthCADJNI.Database_getRegAppTableId(nativePtr, this);
		return new DbObjectId(ret, true);
	}
	
	public DbObjectId getTextStyleTableId() {
		long ret = SouthCADJNI.Database_getTextStyleTableId(nativePtr, this);
		return new DbObjectId(ret, true);
	}
	
	public DbObjectId getSectionManager()
	{
		long ret = SouthCADJNI.Database_getSectionManager(nativePtr, this);
		return new DbObjectId(ret, true);
	}
	
	public BlockTable openBlockTable()
	{
	    long ret = SouthCADJNI.Database_openBlockTable__SWIG_1(nativePtr, this);
	    return new BlockTable(ret, true);
	}
	
	public DbObjectId getBlockTableId()
	{
	    long ret = SouthCADJNI.Database_getBlockTableId(nativePtr, this);
	    return new DbObjectId(ret,true);
	}
	
	public DbObjectId getLinetypeTableId()
	{
	    long ret = SouthCADJNI.Database_getLinetypeTableId(nativePtr, this);
		return new DbObjectId(ret,true);
	}
	
	public void setDWGCodePage(CodePageId codeId)
	{
		SouthCADJNI.Database_setDWGCodePage(nativePtr, this, codeId.swigValue());
	}
	
	/**
	 * redo, undoBack, undo, clearUndo and setUndoMark each forward a single native call with no
	 * arguments and no result.
	 */
	public void redo()
	{
		SouthCADJNI.Database_redo(nativePtr, this);
	}
	
	public void undoBack()
	{
		SouthCADJNI.Database_undoBack(nativePtr, this);
	}
	
	public void undo() 
	{
		SouthCADJNI.Database_undo(nativePtr, this);
	}
	
	public void clearUndo() 
	{
		SouthCADJNI.Database_clearUndo(nativePtr, this);
	}
	
	public void setUndoMark() 
	{
		SouthCADJNI.Database_setUndoMark(nativePtr, this);
	}
	
	public boolean flushAllTransactedChanges() 
	{
		return SouthCADJNI.Database_flushAllTransactedChanges(nativePtr, this);
	}
	
	public DbObjectId getLayerZeroId()
	{
		long ret = SouthCADJNI.Database_getLayerZeroId(nativePtr, this);
		return new DbObjectId(ret, true);
	}
	
	/**
	 * Lets garbage collection release the native database when delete() was never called. It runs
	 * the same path as an explicit delete.
	 */
	@Override
	protected void finalize()
	{
		delete();
	}
	
	/**
	 * Synchronized so that two threads cannot both see a nonzero pointer and free the database
	 * twice.
	 */
	@Override
	public synchronized void delete()
	{
		// After a first call zeroes nativePtr, later calls skip straight to super.delete(). For
		// example, calling delete() twice frees native memory at most once.
		if (nativePtr != 0)
		{   
	        // Only a wrapper that owns the native object frees it. Borrowed wrappers just forget
	        // the address.
	        if (swigCMemOwn) 
	        {  
	            // The flag is cleared before the native delete, so no later path sees ownership of
	            // memory that is already freed.
	            swigCMemOwn = false;
	            SouthCADJNI.delete_Database(nativePtr);
	        }
			// Zeroed whether or not this wrapper owned the object, so getCPtr then returns 0.
			nativePtr = 0;
		}
		// Always runs, so DbObject can clear its own view of the same native object.
		super.delete();
	}
	
	/**
	 * Overrides the base description with the native database's short form, read through this
	 * class's pointer.
	 */
	@Override
	public String simpleDesc()
	{
		return SouthCADJNI.Database_simpleDesc(nativePtr, this);
	}
	
	/**
	 * Builds the database through the native factory rather than the constructor's new_Database
	 * call. It is wrapped with ownership true just the same.
	 */
	public static Database create()
	{
		long ret = SouthCADJNI.Database_create();
		return new Database(ret, true);
	}
	
	/**
	 * setCurrentLayout picks a layout either by id or by name. Each form uses its own native entry
	 * point.
	 */
	public void setCurrentLayout(DbObjectId layoutId)
	{
		SouthCADJNI.Database_setCurrentLayout__SWIG_1(nativePtr, this, DbObjectId.getCPtr(layoutId), layoutId);
	}
	
	public void setCurrentLayout(String layoutName)
	{
		SouthCADJNI.Database_setCurrentLayout__SWIG_0(nativePtr, this, layoutName);
	}
	
	public DbObjectId currentLayoutId()
	{
		long ret = SouthCADJNI.Database_currentLayoutId(nativePtr, this);
		return new DbObjectId(ret, true);
	}
	
	public DbObjectId getModelSpaceId()
	{
		long ret = SouthCADJNI.Database_getModelSpaceId(nativePtr, this);
		return new DbObjectId(ret, true);
	}
	
	/**
	 * create is passed through unchanged. The no-argument overload below leaves the choice to the
	 * native side.
	 */
	public DbObjectId getSimHeiTextStyleId(boolean create)
	{
		long ret = SouthCADJNI.Database_getSimHeiTextStyleId__SWIG_0(nativePtr, this, create);
		return new DbObjectId(ret, true);
	}

	public DbObjectId getSimHeiTextStyleId()
	{
		long ret = SouthCADJNI.Database_getSimHeiTextStyleId__SWIG_1(nativePtr, this);
		return new DbObjectId(ret, true);
	}
	
	/**
	 * createIfNotFound is forwarded as is, and the result is always wrapped as a new owned
	 * DbObjectId.
	 */
	public DbObjectId getGroupDictionaryId(boolean createIfNotFound)
	{
		long ret = SouthCADJNI.Database_getGroupDictionaryId__SWIG_0(nativePtr, this, createIfNotFound);
		return new DbObjectId(ret, true);
	}
	
	public DbObjectId getGroupDictionaryId()
	{
		long ret = SouthCADJNI.Database_getGroupDictionaryId__SWIG_1(nativePtr, this);
		return new DbObjectId(ret, true);
	}
	
	/**
	 * The three openGroupDictionary overloads each return a new owned DbDictionary. They pass mode
	 * and openErased only where given, and a null mode throws in Java before the native call.
	 */
	public DbDictionary openGroupDictionary(OpenMode mode, boolean openErased)
	{
		long ret = SouthCADJNI.Database_openGroupDictionary__SWIG_0(nativePtr, this, mode.swigValue(), openErased);
		return new DbDictionary(ret, true);
	}
	
	public DbDictionary openGroupDictionary(OpenMode mode)
	{
		long ret = SouthCADJNI.Database_openGroupDictionary__SWIG_1(nativePtr, this, mode.swigValue());
		return new DbDictionary(ret, true);
	}
	
	public DbDictionary openGroupDictionary()
	{
		long ret = SouthCADJNI.Database_openGroupDictionary__SWIG_2(nativePtr, this);
		return new DbDictionary(ret, true);
	}

}
