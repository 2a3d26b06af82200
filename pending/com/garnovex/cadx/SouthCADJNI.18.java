package com.garnovex.cadx;

// Native JNI declarations for string arrays, symbol tables, text styles, animations,
// attribute resolvers, block id sets, blocks and box data.
public class SouthCADJNI {

    /**
     * Every member call passes the native address as a long together with the Java wrapper that
     * owns it. The wrapper argument keeps that object reachable until the call returns, so its
     * cleanup cannot free the address while native code is still using it. Nothing on this side
     * checks the address, so a zero value reaches native code unchanged.
     */
    public final static native void StringArray_doRemoveRange(long jarg1, StringArray jarg1_, int jarg2, int jarg3);  
    public final static native String StringArray_doSet(long jarg1, StringArray jarg1_, int jarg2, String jarg3);  
    public final static native int StringArray_doSize(long jarg1, StringArray jarg1_);  
    public final static native boolean StringArray_isEmpty(long jarg1, StringArray jarg1_);
    /**
     * reserve takes a long count, but doSize reports size as an int. A capacity beyond
     * Integer.MAX_VALUE can be requested but never reported back through doSize.
     */
    public final static native void StringArray_reserve(long jarg1, StringArray jarg1_, long jarg2);  
    public final static native String StringResult_value_get(long jarg1, StringResult jarg1_);
    public final static native void StringResult_value_set(long jarg1, StringResult jarg1_, String jarg2);
    public final static native int String_get();  
    /**
     * SWIGUpcast maps a derived object's address to the address of its base part. With more than
     * one C++ base class the two addresses can differ, so build base-typed wrappers from the
     * returned value, never from the input address.
     */
    public final static native long SymbolTableIterator_SWIGUpcast(long jarg1);  
    public final static native boolean SymbolTableIterator_done(long jarg1, SymbolTableIterator jarg1_);
    public final static native long SymbolTableIterator_getRecordId(long jarg1, SymbolTableIterator jarg1_);
    /**
     * Overloads suffixed __SWIG_0, _1 and _2 run from the full argument list down. Each later form
     * drops one more trailing argument and leaves it to the native default.
     */
    public final static native long SymbolTableIterator_getRecord__SWIG_0(long jarg1, SymbolTableIterator jarg1_, int jarg2, boolean jarg3);  
    public final static native long SymbolTableIterator_getRecord__SWIG_1(long jarg1, SymbolTableIterator jarg1_, int jarg2);  
    public final static native long SymbolTableIterator_getRecord__SWIG_2(long jarg1, SymbolTableIterator jarg1_);  
    public final static native void SymbolTableIterator_seek__SWIG_0(long jarg1, SymbolTableIterator jarg1_, long jarg2, DbObjectId jarg2_);  
    public final static native void SymbolTableIterator_seek__SWIG_1(long jarg1, SymbolTableIterator jarg1_, long jarg2, SymbolTableRecord jarg2_);  
    public final static native void SymbolTableIterator_start__SWIG_0(long jarg1, SymbolTableIterator jarg1_, boolean jarg2, boolean jarg3);  
    public final static native void SymbolTableIterator_start__SWIG_1(long jarg1, SymbolTableIterator jarg1_, boolean jarg2);  
    public final static native void SymbolTableIterator_start__SWIG_2(long jarg1, SymbolTableIterator jarg1_);  
    public final static native void SymbolTableIterator_step__SWIG_0(long jarg1, SymbolTableIterator jarg1_, boolean jarg2, boolean jarg3);  
    public final static native void SymbolTableIterator_step__SWIG_1(long jarg1, SymbolTableIterator jarg1_, boolean jarg2);  
    public final static native void SymbolTableIterator_step__SWIG_2(long jarg1, SymbolTableIterator jarg1_);  
    public final static native long SymbolTableRecord_SWIGUpcast(long jarg1);  
    public final static native String SymbolTableRecord_desc(long jarg1, SymbolTableRecord jarg1_);
    public final static native String SymbolTableRecord_getName(long jarg1, SymbolTableRecord jarg1_);
    public final static native boolean SymbolTableRecord_isDependent(long jarg1, SymbolTableRecord jarg1_);
    public final static native boolean SymbolTableRecord_isResolved(long jarg1, SymbolTableRecord jarg1_);
    public final static native void SymbolTableRecord_setName(long jarg1, SymbolTableRecord jarg1_, String jarg2);
    public final static native String SymbolTableRecord_simpleDesc(long jarg1, SymbolTableRecord jarg1_);
    public final static native long SymbolTable_SWIGUpcast(long jarg1);  
    public final static native long SymbolTable_add(long jarg1, SymbolTable jarg1_, long jarg2, SymbolTableRecord jarg2_);  
    public final static native long SymbolTable_getAll__SWIG_0(long jarg1, SymbolTable jarg1_, boolean jarg2);  
    public final static native long SymbolTable_getAll__SWIG_1(long jarg1, SymbolTable jarg1_);  
    public final static native long SymbolTable_getAt__SWIG_0(long jarg1, SymbolTable jarg1_, String jarg2, int jarg3, boolean jarg4);  
    public final static native long SymbolTable_getAt__SWIG_1(long jarg1, SymbolTable jarg1_, String jarg2, int jarg3);  
    public final static native long SymbolTable_getAt__SWIG_2(long jarg1, SymbolTable jarg1_, String jarg2, boolean jarg3);  
    public final static native long SymbolTable_getAt__SWIG_3(long jarg1, SymbolTable jarg1_, String jarg2);  
    public final static native boolean SymbolTable_has__SWIG_0(long jarg1, SymbolTable jarg1_, String jarg2);  
    public final static native boolean SymbolTable_has__SWIG_1(long jarg1, SymbolTable jarg1_, long jarg2, DbObjectId jarg2_);  
    public final static native long SymbolTable_newIterator__SWIG_0(long jarg1, SymbolTable jarg1_, boolean jarg2, boolean jarg3);  
    public final static native long SymbolTable_newIterator__SWIG_1(long jarg1, SymbolTable jarg1_, boolean jarg2);  
    public final static native long SymbolTable_newIterator__SWIG_2(long jarg1, SymbolTable jarg1_);  
    public final static native long TextStyleTableRecord_SWIGUpcast(long jarg1);  
    public final static native String TextStyleTableRecord_bigFontFileName(long jarg1, TextStyleTableRecord jarg1_);
    /**
     * cast accepts the address of any BaseObject. typeof, with the same arguments, answers whether
     * that object is a text style record, so it can gate the cast.
     */
    public final static native long TextStyleTableRecord_cast(long jarg1, BaseObject jarg1_);  
    public final static native long TextStyleTableRecord_create();  
    public final static native String TextStyleTableRecord_fileName(long jarg1, TextStyleTableRecord jarg1_);
    /**
     * font() reports only through out-parameters. The face name goes into the StringResult, and
     * each flag or number goes into element 0 of its array, so every array must hold at least one
     * element. Reusing one array across calls overwrites the earlier result.
     */
    public final static native void TextStyleTableRecord_font(long jarg1, TextStyleTableRecord jarg1_, long jarg2, StringResult jarg2_, boolean[] jarg3, boolean[] jarg4, int[] jarg5, int[] jarg6);
    public final static native boolean TextStyleTableRecord_isBackwards(long jarg1, TextStyleTableRecord jarg1_);
    public final static native boolean TextStyleTableRecord_isShapeFile(long jarg1, TextStyleTableRecord jarg1_);
    public final static native boolean TextStyleTableRecord_isUpsideDown(long jarg1, TextStyleTableRecord jarg1_);
    public final static native boolean TextStyleTableRecord_isVertical(long jarg1, TextStyleTableRecord jarg1_);
    public final static native double TextStyleTableRecord_obliquingAngle(long jarg1, TextStyleTableRecord jarg1_);
    /**
     * The open overloads drop the trailing boolean, then the int, in that order.
     */
    public final static native long TextStyleTableRecord_open__SWIG_0(long jarg1, DbObjectId jarg1_, int jarg2, boolean jarg3);  
    public final static native long TextStyleTableRecord_open__SWIG_1(long jarg1, DbObjectId jarg1_, int jarg2);  
    public final static native long TextStyleTableRecord_open__SWIG_2(long jarg1, DbObjectId jarg1_);  
    public final static native double TextStyleTableRecord_priorSize(long jarg1, TextStyleTableRecord jarg1_);
    public final static native void TextStyleTableRecord_setBigFontFileName(long jarg1, TextStyleTableRecord jarg1_, String jarg2);
    public final static native void TextStyleTableRecord_setFileName(long jarg1, TextStyleTableRecord jarg1_, String jarg2);
    /**
     * setFont takes the same five values, in the same order, that font() writes back, passed as
     * plain values instead of out-slots.
     */
    public final static native void TextStyleTableRecord_setFont(long jarg1, TextStyleTableRecord jarg1_, String jarg2, boolean jarg3, boolean jarg4, int jarg5, int jarg6);  
    public final static native void TextStyleTableRecord_setIsBackwards(long jarg1, TextStyleTableRecord jarg1_, boolean jarg2);
    public final static native void TextStyleTableRecord_setIsShapeFile(long jarg1, TextStyleTableRecord jarg1_, boolean jarg2);
    public final static native void TextStyleTableRecord_setIsUpsideDown(long jarg1, TextStyleTableRecord jarg1_, boolean jarg2);
    public final static native void TextStyleTableRecord_setIsVertical(long jarg1, TextStyleTableRecord jarg1_, boolean jarg2);
    public final static native void TextStyleTableRecord_setObliquingAngle(long jarg1, TextStyleTableRecord jarg1_, double jarg2);  
    public final static native void TextStyleTableRecord_setPriorSize(long jarg1, TextStyleTableRecord jarg1_, double jarg2);  
    public final static native void TextStyleTableRecord_setTextSize(long jarg1, TextStyleTableRecord jarg1_, double jarg2);  
    public final static native void TextStyleTableRecord_setXScale(long jarg1, TextStyleTableRecord jarg1_, double jarg2);  
    public final static native double TextStyleTableRecord_textSize(long jarg1, TextStyleTableRecord jarg1_);
    public final static native boolean TextStyleTableRecord_typeof(long jarg1, BaseObject jarg1_);  
    public final static native double TextStyleTableRecord_xScale(long jarg1, TextStyleTableRecord jarg1_);
    public final static native long TextStyleTable_SWIGUpcast(long jarg1);  
    public final static native long TextStyleTable_cast(long jarg1, BaseObject jarg1_);  
    public final static native long TextStyleTable_create();  
    public final static native long TextStyleTable_open__SWIG_0(long jarg1, DbObjectId jarg1_, int jarg2, boolean jarg3);  
    public final static native long TextStyleTable_open__SWIG_1(long jarg1, DbObjectId jarg1_, int jarg2);  
    public final static native long TextStyleTable_open__SWIG_2(long jarg1, DbObjectId jarg1_);  
    public final static native boolean TextStyleTable_typeof(long jarg1, BaseObject jarg1_);  
    public final static native long TvAnimationActionId_SWIGUpcast(long jarg1);  
    public final static native long TvAnimationActionId_openObject__SWIG_0(long jarg1, TvAnimationActionId jarg1_, int jarg2);  
    public final static native long TvAnimationActionId_openObject__SWIG_1(long jarg1, TvAnimationActionId jarg1_);  
    public final static native long TvAnimationAction_FPS(long jarg1, TvAnimationAction jarg1_);
    public final static native long TvAnimationAction_SWIGUpcast(long jarg1);  
    public final static native long TvAnimationAction_TvAnimationKeypointIterator_SWIGUpcast(long jarg1);  
    public final static native long TvAnimationAction_TvAnimationKeypointIterator_frame(long jarg1, TvAnimationAction.TvAnimationKeypointIterator jarg1_);
    /**
     * Only the overload with a DoubleResult hands back a value. The shorter form only reports
     * whether data exists for the int selector.
     */
    public final static native boolean TvAnimationAction_TvAnimationKeypointIterator_hasData__SWIG_0(long jarg1, TvAnimationAction.TvAnimationKeypointIterator jarg1_, int jarg2, long jarg3, DoubleResult jarg3_);  
    public final static native boolean TvAnimationAction_TvAnimationKeypointIterator_hasData__SWIG_1(long jarg1, TvAnimationAction.TvAnimationKeypointIterator jarg1_, int jarg2);  
    public final static native long TvAnimationAction_activeFrame(long jarg1, TvAnimationAction jarg1_);
    /**
     * frameData and keypointHasData return a boolean flag and write their number into the
     * DoubleResult holder passed in. The holder is the only channel for that value.
     */
    public final static native boolean TvAnimationAction_frameData(long jarg1, TvAnimationAction jarg1_, long jarg2, int jarg3, long jarg4, DoubleResult jarg4_);  
    public final static native long TvAnimationAction_getKeypointsIterator(long jarg1, TvAnimationAction jarg1_);  
    public final static native String TvAnimationAction_getName(long jarg1, TvAnimationAction jarg1_);
    public final static native boolean TvAnimationAction_getNeedSaveInFile(long jarg1, TvAnimationAction jarg1_);
    public final static native boolean TvAnimationAction_hasKeypoint(long jarg1, TvAnimationAction jarg1_, long jarg2);  
    public final static native boolean TvAnimationAction_keypointHasData(long jarg1, TvAnimationAction jarg1_, long jarg2, int jarg3, long jarg4, DoubleResult jarg4_);  
    public final static native long TvAnimationAction_numFrames(long jarg1, TvAnimationAction jarg1_);
    /**
     * Most mutators from here on return an int status. Nothing in these declarations turns a
     * non-success status into an exception, so a caller that ignores the return value never sees
     * the failure.
     */
    public final static native int TvAnimationAction_removeKeypoint(long jarg1, TvAnimationAction jarg1_, long jarg2);  
    public final static native int TvAnimationAction_removeKeypoints(long jarg1, TvAnimationAction jarg1_);
    public final static native int TvAnimationAction_setActiveFrame(long jarg1, TvAnimationAction jarg1_, long jarg2);  
    public final static native int TvAnimationAction_setFPS(long jarg1, TvAnimationAction jarg1_, long jarg2);  
    public final static native int TvAnimationAction_setKeypoint__SWIG_0(long jarg1, TvAnimationAction jarg1_, long jarg2, int jarg3, double jarg4, int jarg5);  
    public final static native int TvAnimationAction_setKeypoint__SWIG_1(long jarg1, TvAnimationAction jarg1_, long jarg2, int jarg3, double jarg4);  
    public final static native int TvAnimationAction_setName(long jarg1, TvAnimationAction jarg1_, String jarg2);  
    /**
     * The shorter setNumFrames form leaves the boolean to its native default.
     */
    public final static native int TvAnimationAction_setNumFrames__SWIG_0(long jarg1, TvAnimationAction jarg1_, long jarg2, boolean jarg3);  
    public final static native int TvAnimationAction_setNumFrames__SWIG_1(long jarg1, TvAnimationAction jarg1_, long jarg2);  
    public final static native long TvAnimationActionsIterator_SWIGUpcast(long jarg1);  
    public final static native long TvAnimationActionsIterator_getAnimationAction(long jarg1, TvAnimationActionsIterator jarg1_);  
    public final static native int TvAnimationActionsIterator_seek(long jarg1, TvAnimationActionsIterator jarg1_, long jarg2, TvAnimationActionId jarg2_);  
    public final static native long TvAnimationContainerId_SWIGUpcast(long jarg1);  
    public final static native long TvAnimationContainerId_openObject__SWIG_0(long jarg1, TvAnimationContainerId jarg1_, int jarg2);  
    public final static native long TvAnimationContainerId_openObject__SWIG_1(long jarg1, TvAnimationContainerId jarg1_);  
    public final static native long TvAnimationContainer_SWIGUpcast(long jarg1);  
    public final static native long TvAnimationContainer_TvActorBasis_origin__SWIG_0(long jarg1, TvAnimationContainer.TvActorBasis jarg1_);  
    public final static native long TvAnimationContainer_TvActorBasis_xAxis__SWIG_0(long jarg1, TvAnimationContainer.TvActorBasis jarg1_);  
    public final static native long TvAnimationContainer_TvActorBasis_yAxis__SWIG_0(long jarg1, TvAnimationContainer.TvActorBasis jarg1_);  
    public final static native long TvAnimationContainer_TvActorBasis_zAxis__SWIG_0(long jarg1, TvAnimationContainer.TvActorBasis jarg1_);  
    /**
     * The addAnimation overloads shorten in a fixed order. _1 drops the final boolean, _2 also
     * drops the basis pair, _3 also drops the long after the int, and _4 also drops the int. Only
     * the first two forms can pass a TvActorBasis.
     */
    public final static native int TvAnimationContainer_addAnimation__SWIG_0(long jarg1, TvAnimationContainer jarg1_, long jarg2, TvSubItemPath jarg2_, long jarg3, TvAnimationActionId jarg3_, int jarg4, long jarg5, long jarg6, TvAnimationContainer.TvActorBasis jarg6_, boolean jarg7);  
    public final static native int TvAnimationContainer_addAnimation__SWIG_1(long jarg1, TvAnimationContainer jarg1_, long jarg2, TvSubItemPath jarg2_, long jarg3, TvAnimationActionId jarg3_, int jarg4, long jarg5, long jarg6, TvAnimationContainer.TvActorBasis jarg6_);  
    public final static native int TvAnimationContainer_addAnimation__SWIG_2(long jarg1, TvAnimationContainer jarg1_, long jarg2, TvSubItemPath jarg2_, long jarg3, TvAnimationActionId jarg3_, int jarg4, long jarg5);  
    public final static native int TvAnimationContainer_addAnimation__SWIG_3(long jarg1, TvAnimationContainer jarg1_, long jarg2, TvSubItemPath jarg2_, long jarg3, TvAnimationActionId jarg3_, int jarg4);  
    public final static native int TvAnimationContainer_addAnimation__SWIG_4(long jarg1, TvAnimationContainer jarg1_, long jarg2, TvSubItemPath jarg2_, long jarg3, TvAnimationActionId jarg3_);  
    public final static native long TvAnimationContainer_currentTime(long jarg1, TvAnimationContainer jarg1_);
    public final static native long TvAnimationContainer_getAnimationIterator(long jarg1, TvAnimationContainer jarg1_);  
    public final static native String TvAnimationContainer_getName(long jarg1, TvAnimationContainer jarg1_);
    public final static native boolean TvAnimationContainer_getNeedSaveInFile(long jarg1, TvAnimationContainer jarg1_);
    public final static native int TvAnimationContainer_removeAnimation(long jarg1, TvAnimationContainer jarg1_, long jarg2, TvAnimationIterator jarg2_);  
    public final static native int TvAnimationContainer_removeAnimations__SWIG_0(long jarg1, TvAnimationContainer jarg1_, long jarg2, TvSubItemPath jarg2_);  
    public final static native int TvAnimationContainer_removeAnimations__SWIG_1(long jarg1, TvAnimationContainer jarg1_);
    public final static native int TvAnimationContainer_reset(long jarg1, TvAnimationContainer jarg1_);
    public final static native int TvAnimationContainer_setCurrentTime(long jarg1, TvAnimationContainer jarg1_, long jarg2);  
    public final static native int TvAnimationContainer_setName(long jarg1, TvAnimationContainer jarg1_, String jarg2);  
    /**
     * totalTime returns a boolean and writes the time into the UIntResult holder, the same pattern
     * as frameData.
     */
    public final static native boolean TvAnimationContainer_totalTime(long jarg1, TvAnimationContainer jarg1_, long jarg2, UIntResult jarg2_);  
    public final static native int TvAnimationContainer_validateAnimations(long jarg1, TvAnimationContainer jarg1_);
    public final static native long TvAnimationContainersIterator_SWIGUpcast(long jarg1);  
    public final static native long TvAnimationContainersIterator_getAnimationContainer(long jarg1, TvAnimationContainersIterator jarg1_);  
    public final static native int TvAnimationContainersIterator_seek(long jarg1, TvAnimationContainersIterator jarg1_, long jarg2, TvAnimationContainerId jarg2_);  
    public final static native long TvAnimationIterator_SWIGUpcast(long jarg1);  
    public final static native long TvAnimationIterator_action(long jarg1, TvAnimationIterator jarg1_);
    public final static native long TvAnimationIterator_actor(long jarg1, TvAnimationIterator jarg1_);
    public final static native long TvAnimationIterator_basis(long jarg1, TvAnimationIterator jarg1_);
    public final static native boolean TvAnimationIterator_isFastEntityTransform(long jarg1, TvAnimationIterator jarg1_);
    public final static native int TvAnimationIterator_repeats(long jarg1, TvAnimationIterator jarg1_);
    public final static native long TvAnimationIterator_timeStart(long jarg1, TvAnimationIterator jarg1_);
    public final static native long TvAttributeResolver_SWIGUpcast(long jarg1);  
    /**
     * The two createObject forms differ only in the trailing int, which the shorter form leaves to
     * its native default.
     */
    public final static native long TvAttributeResolver_createObject__SWIG_0(long jarg1, TvDatabaseId jarg1_, long jarg2, TvDatabaseId jarg2_, int jarg3);  
    public final static native long TvAttributeResolver_createObject__SWIG_1(long jarg1, TvDatabaseId jarg1_, long jarg2, TvDatabaseId jarg2_);  
    public final static native long TvAttributeResolver_destinationDatabase(long jarg1, TvAttributeResolver jarg1_);
    /**
     * The three resolving-method constants are read from native code when called rather than fixed
     * in Java. Values compared with resolvingMethod() therefore come from the same linked library
     * that produced them.
     */
    public final static native int TvAttributeResolver_kMangle_get();  
    public final static native int TvAttributeResolver_kReplace_get();  
    public final static native int TvAttributeResolver_kReuse_get();  
    public final static native long TvAttributeResolver_mangleAttempts(long jarg1, TvAttributeResolver jarg1_);
    public final static native String TvAttributeResolver_prefix(long jarg1, TvAttributeResolver jarg1_);
    public final static native int TvAttributeResolver_resolvingMethod(long jarg1, TvAttributeResolver jarg1_);
    /**
     * setMangleAttempts takes its count as a long, matching what mangleAttempts returns.
     */
    public final static native void TvAttributeResolver_setMangleAttempts(long jarg1, TvAttributeResolver jarg1_, long jarg2);  
    public final static native void TvAttributeResolver_setPrefix(long jarg1, TvAttributeResolver jarg1_, String jarg2);  
    public final static native long TvAttributeResolver_sourceDatabase(long jarg1, TvAttributeResolver jarg1_);
    /**
     * derefUnchecked and incrementUnchecked take no end bound. Nothing in these declarations stops
     * either call past the last element, so compare with end() through isNot before each use.
     */
    public final static native long TvBlockIdSet_Iterator_derefUnchecked(long jarg1, TvBlockIdSet.Iterator jarg1_);  
    public final static native void TvBlockIdSet_Iterator_incrementUnchecked(long jarg1, TvBlockIdSet.Iterator jarg1_);  
    public final static native boolean TvBlockIdSet_Iterator_isNot(long jarg1, TvBlockIdSet.Iterator jarg1_, long jarg2, TvBlockIdSet.Iterator jarg2_);  
    /**
     * addImpl and removeImpl return a boolean, and containsImpl answers membership for a single
     * TvBlockId.
     */
    public final static native boolean TvBlockIdSet_addImpl(long jarg1, TvBlockIdSet jarg1_, long jarg2, TvBlockId jarg2_);  
    public final static native long TvBlockIdSet_begin(long jarg1, TvBlockIdSet jarg1_);  
    public final static native void TvBlockIdSet_clear(long jarg1, TvBlockIdSet jarg1_);
    public final static native boolean TvBlockIdSet_containsImpl(long jarg1, TvBlockIdSet jarg1_, long jarg2, TvBlockId jarg2_);  
    public final static native long TvBlockIdSet_end(long jarg1, TvBlockIdSet jarg1_);  
    /**
     * hasNextImpl takes the set as well as the iterator, so the answer depends on that set's end,
     * not on the iterator alone.
     */
    public final static native boolean TvBlockIdSet_hasNextImpl(long jarg1, TvBlockIdSet jarg1_, long jarg2, TvBlockIdSet.Iterator jarg2_);  
    public final static native boolean TvBlockIdSet_isEmpty(long jarg1, TvBlockIdSet jarg1_);
    public final static native boolean TvBlockIdSet_removeImpl(long jarg1, TvBlockIdSet jarg1_, long jarg2, TvBlockId jarg2_);  
    /**
     * sizeImpl reports the count as an int, so the count is limited to the int range.
     */
    public final static native int TvBlockIdSet_sizeImpl(long jarg1, TvBlockIdSet jarg1_);  
    public final static native long TvBlockId_SWIGUpcast(long jarg1);  
    public final static native long TvBlockId_openObject__SWIG_0(long jarg1, TvBlockId jarg1_, int jarg2);  
    public final static native long TvBlockId_openObject__SWIG_1(long jarg1, TvBlockId jarg1_);  
    public final static native long TvBlock_SWIGUpcast(long jarg1);  
    public final static native int TvBlock_addPartialViewIndex__SWIG_0(long jarg1, TvBlock jarg1_, boolean jarg2, boolean jarg3);  
    public final static native int TvBlock_addPartialViewIndex__SWIG_1(long jarg1, TvBlock jarg1_, boolean jarg2);  
    public final static native int TvBlock_addPartialViewIndex__SWIG_2(long jarg1, TvBlock jarg1_);  
    public final static native long TvBlock_appendEntity__SWIG_0(long jarg1, TvBlock jarg1_, String jarg2);  
    public final static native long TvBlock_appendEntity__SWIG_1(long jarg1, TvBlock jarg1_);  
    /**
     * Both appendInsert forms need the TvBlockId of the block being inserted. Only the longer one
     * also passes a String.
     */
    public final static native long TvBlock_appendInsert__SWIG_0(long jarg1, TvBlock jarg1_, long jarg2, TvBlockId jarg2_, String jarg3);  
    public final static native long TvBlock_appendInsert__SWIG_1(long jarg1, TvBlock jarg1_, long jarg2, TvBlockId jarg2_);  
    public final static native long TvBlock_appendLight__SWIG_0(long jarg1, TvBlock jarg1_, String jarg2);  
    public final static native long TvBlock_appendLight__SWIG_1(long jarg1, TvBlock jarg1_);  
    public final static native int TvBlock_clearEntities(long jarg1, TvBlock jarg1_);  
    /**
     * copyTo has two forms. The longer one takes a TvAttributeResolver, whose resolving method and
     * prefix belong to that resolver object.
     */
    public final static native int TvBlock_copyTo__SWIG_0(long jarg1, TvBlock jarg1_, long jarg2, TvBlockId jarg2_);  
    public final static native int TvBlock_copyTo__SWIG_1(long jarg1, TvBlock jarg1_, long jarg2, TvBlockId jarg2_, long jarg3, TvAttributeResolver jarg3_);  
    public final static native int TvBlock_extendPartialViewIndex(long jarg1, TvBlock jarg1_, long jarg2, TvEntityId jarg2_);  
    /**
     * findEntity takes a bare long key rather than a wrapper, so no Java object is kept reachable
     * for that argument during the call.
     */
    public final static native long TvBlock_findEntity(long jarg1, TvBlock jarg1_, long jarg2);  
    public final static native long TvBlock_getEntitiesIterator(long jarg1, TvBlock jarg1_);  
    /**
     * getExtents writes into the GeExtents3d passed in and returns an int status. The shorter form
     * leaves the int to its native default.
     */
    public final static native int TvBlock_getExtents__SWIG_0(long jarg1, TvBlock jarg1_, long jarg2, GeExtents3d jarg2_, int jarg3);  
    public final static native int TvBlock_getExtents__SWIG_1(long jarg1, TvBlock jarg1_, long jarg2, GeExtents3d jarg2_);  
    public final static native String TvBlock_getName(long jarg1, TvBlock jarg1_);
    public final static native long TvBlock_getSelectability(long jarg1, TvBlock jarg1_);
    public final static native long TvBlock_getStatistic(long jarg1, TvBlock jarg1_);
    public final static native boolean TvBlock_hasPartialViewIndex__SWIG_0(long jarg1, TvBlock jarg1_, boolean jarg2);  
    public final static native boolean TvBlock_hasPartialViewIndex__SWIG_1(long jarg1, TvBlock jarg1_);  
    public final static native int TvBlock_removeEntity(long jarg1, TvBlock jarg1_, long jarg2, TvEntityId jarg2_);  
    /**
     * setExtents and setSelectability each have a shorter form that leaves the trailing boolean to
     * its native default.
     */
    public final static native int TvBlock_setExtents__SWIG_0(long jarg1, TvBlock jarg1_, long jarg2, GeExtents3d jarg2_, boolean jarg3);  
    public final static native int TvBlock_setExtents__SWIG_1(long jarg1, TvBlock jarg1_, long jarg2, GeExtents3d jarg2_);  
    public final static native int TvBlock_setInsertsContentsSelectable(long jarg1, TvBlock jarg1_, boolean jarg2);  
    public final static native int TvBlock_setSelectability__SWIG_0(long jarg1, TvBlock jarg1_, long jarg2, TvSelectabilityDef jarg2_, boolean jarg3);  
    public final static native int TvBlock_setSelectability__SWIG_1(long jarg1, TvBlock jarg1_, long jarg2, TvSelectabilityDef jarg2_);  
    public final static native long TvBlocksIterator_SWIGUpcast(long jarg1);  
    public final static native long TvBlocksIterator_getBlock(long jarg1, TvBlocksIterator jarg1_);  
    /**
     * seek takes a TvBlockId wrapper plus its address, like the other iterator seek calls, and
     * returns an int status.
     */
    public final static native int TvBlocksIterator_seek(long jarg1, TvBlocksIterator jarg1_, long jarg2, TvBlockId jarg2_);  
    public final static native long TvBoxData_SWIGUpcast(long jarg1);  
    public final static native long TvBoxData_getBaseNormal(long jarg1, TvBoxData jarg1_);  
    public final static native long TvBoxData_getCenterPoint(long jarg1, TvBoxData jarg1_);  
    public final static native double TvBoxData_getHeight(long jarg1, TvBoxData jarg1_);  
    public final static native double TvBoxData_getLength(long jarg1, TvBoxData jarg1_);  
    public final static native long TvBoxData_getLengthDirection(long jarg1, TvBoxData jarg1_);  

}
