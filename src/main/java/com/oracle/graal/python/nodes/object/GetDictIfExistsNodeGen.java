/*
 * Fetches the PDict for a value at one call site, choosing between paths for Python objects whose
 * shape has no dict, one constant object in a single context, general Python objects, native
 * objects and any other value. The int field state_0_ records which paths are active. Each execute
 * method reads it once and tries the active paths in a fixed order. When none applies it drops to
 * executeAndSpecialize, which picks a path, stores its cache, sets the bit and returns the result.
 * The shared Uncached instance makes the same choice on each call with no caches and no state.
 */
package com.oracle.graal.python.nodes.object;

import static com.oracle.truffle.api.dsl.DSLSupport.assertIdempotence;

import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes.PCallCapiFunction;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.PythonToNativeNode;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.ReadObjectNode;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.WriteObjectNewRefNode;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory.ReadObjectNodeGen;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory.WriteObjectNewRefNodeGen;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.graal.python.nodes.HiddenAttr.ReadNode;
import com.oracle.graal.python.nodes.HiddenAttrFactory.ReadNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.object.Shape;
import com.oracle.truffle.api.utilities.TruffleWeakReference;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(GetDictIfExistsNode.class)
public final class GetDictIfExistsNodeGen extends GetDictIfExistsNode {

    /**
     * Bits of state_0_: 0 is the single cached no-dict shape, 1 is any no-dict shape, 2 is the
     * constant object, 3 is doPythonObject, 4 is the native path and 5 is doOther. Bit 6 is handed
     * to the inlined read node through subUpdater(6, 1), so the masks below never test it.
     */
    private static final StateField STATE_0_GetDictIfExistsNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * Gives volatile reads and compare-and-set on getNoDictCachedShape_cache, so two threads that
     * specialize at once cannot silently overwrite each other's cache.
     */
    static final ReferenceField<GetNoDictCachedShapeData> GET_NO_DICT_CACHED_SHAPE_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "getNoDictCachedShape_cache", GetNoDictCachedShapeData.class);
    /**
     * Same role as the updater above, for getConstant_cache.
     */
    static final ReferenceField<GetConstantData> GET_CONSTANT_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "getConstant_cache", GetConstantData.class);
    /**
     * One static inlined read node shared by every instance. It keeps its own state in bit 6 of
     * state_0_ and its child in pythonObject_readHiddenAttrNode__field1_, so each call must pass
     * the owning node as the inlining target.
     */
    private static final ReadNode INLINED_PYTHON_OBJECT_READ_HIDDEN_ATTR_NODE_ = ReadNodeGen.inline(InlineTarget.create(ReadNode.class, STATE_0_GetDictIfExistsNode_UPDATER.subUpdater(6, 1), ReferenceField.create(MethodHandles.lookup(), "pythonObject_readHiddenAttrNode__field1_", Node.class)));
    /**
     * Shared stateless instance returned by getUncached for callers outside a node tree.
     */
    private static final Uncached UNCACHED = new Uncached();
    /**
     * Resolved once and used both for the dispatched library in the native cache and for the
     * uncached library in Uncached.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Activation bits for all paths plus the bit used by the inlined read node. Compilation-final,
     * so compiled code treats it as a constant and must be invalidated before it changes.
     */
    @CompilationFinal @UnsafeAccessedField private int state_0_;
    /**
     * Holds at most one shape that has no dict. It is non-null only while bit 0 is set, and it is
     * cleared when bit 1 replaces it.
     */
    @CompilationFinal @UnsafeAccessedField private GetNoDictCachedShapeData getNoDictCachedShape_cache;
    /**
     * Holds at most one constant object and its dict, both behind weak references. It is cleared
     * when bit 3 is set.
     */
    @CompilationFinal @UnsafeAccessedField private GetConstantData getConstant_cache;
    /**
     * Child slot owned by the inlined read node. Only that node reads or writes it, through its
     * ReferenceField.
     */
    @Child @UnsafeAccessedField private Node pythonObject_readHiddenAttrNode__field1_;
    /**
     * Written once, after all its children are filled in, then read on the native fast path.
     */
    @Child private GetDictIfExistsNodeGen.NativeObjectData nativeObject_cache;

    private GetDictIfExistsNodeGen() {
    }

    /**
     * Returns false when the value belongs to a path that is not active yet, so doOther cannot
     * absorb it. With only bit 5 set, a PythonObject gives false and leads to specialization. With
     * bit 3 set, the same object gives true, though doPythonObject has already returned it before
     * this check.
     */
    private boolean fallbackGuard_(int state_0, Object arg0Value) {
        if ((state_0 & 0b1000) == 0 /* is-not doPythonObject(PythonObject, Node, ReadNode) */ && arg0Value instanceof PythonObject) {
            return false;
        }
        if ((state_0 & 0b10000) == 0 /* is-not doNativeObject(PythonAbstractNativeObject, InteropLibrary, PythonToNativeNode, ReadObjectNode, WriteObjectNewRefNode, PythonObjectFactory, PCallCapiFunction) */ && arg0Value instanceof PythonAbstractNativeObject) {
            return false;
        }
        return true;
    }

    @Override
    public PDict execute(Object arg0Value) {
        // Reads the state once so every check below uses the same snapshot, even if another thread
        // specializes meanwhile.
        int state_0 = state_0_;
        // Zero means nothing has been specialized yet, so the first call always goes to
        // executeAndSpecialize.
        if ((state_0 & 0b111111) != 0 /* is-active getNoDictCachedShape(PythonObject, Shape) || getNoDict(PythonObject) || getConstant(PythonObject, PythonObject, PDict) || doPythonObject(PythonObject, Node, ReadNode) || doNativeObject(PythonAbstractNativeObject, InteropLibrary, PythonToNativeNode, ReadObjectNode, WriteObjectNewRefNode, PythonObjectFactory, PCallCapiFunction) || doOther(Object) */) {
            if ((state_0 & 0b1111) != 0 /* is-active getNoDictCachedShape(PythonObject, Shape) || getNoDict(PythonObject) || getConstant(PythonObject, PythonObject, PDict) || doPythonObject(PythonObject, Node, ReadNode) */ && arg0Value instanceof PythonObject) {
                PythonObject arg0Value_ = (PythonObject) arg0Value;
                if ((state_0 & 0b1) != 0 /* is-active getNoDictCachedShape(PythonObject, Shape) */) {
                    GetNoDictCachedShapeData s0_ = getNoDictCachedShape_cache;
                    if (s0_ != null) {
                        // Shapes are compared by identity. Only the one shape cached earlier,
                        // which was checked to have no dict, takes this path.
                        if ((arg0Value_.getShape() == s0_.cachedShape_)) {
                            assert assertIdempotence(hasNoDict(s0_.cachedShape_));
                            return GetDictIfExistsNode.getNoDictCachedShape(arg0Value_, s0_.cachedShape_);
                        }
                    }
                }
                // Unlike the cached-shape path, this checks hasNoDict on each call, so it covers
                // every shape without a dict.
                if ((state_0 & 0b10) != 0 /* is-active getNoDict(PythonObject) */ && hasNoDict(arg0Value_.getShape())) {
                    return GetDictIfExistsNode.getNoDict(arg0Value_);
                }
                if ((state_0 & 0b100) != 0 /* is-active getConstant(PythonObject, PythonObject, PDict) */) {
                    GetConstantData s2_ = getConstant_cache;
                    if (s2_ != null) {
                        // The weak reference may have been cleared by the collector. A null then
                        // fails the check below and control falls through to the next path.
                        PythonObject cached__ = s2_.weakCachedGen__.get();
                        assert assertIdempotence(isSingleContext());
                        // Needs the very same object, and dictIsConstant is checked again on each
                        // call, so an object whose dict stops being constant leaves this path.
                        if (cached__ != null && (arg0Value_ == cached__) && dictIsConstant(cached__)) {
                            PDict dict__ = s2_.weakDictGen__.get();
                            if (dict__ != null && dict__ != null) {
                                return GetDictIfExistsNode.getConstant(arg0Value_, cached__, dict__);
                            }
                        }
                    }
                }
                // Catches every PythonObject the earlier active paths did not return.
                if ((state_0 & 0b1000) != 0 /* is-active doPythonObject(PythonObject, Node, ReadNode) */) {
                    Node inliningTarget__ = this;
                    return GetDictIfExistsNode.doPythonObject(arg0Value_, inliningTarget__, INLINED_PYTHON_OBJECT_READ_HIDDEN_ATTR_NODE_);
                }
            }
            if ((state_0 & 0b10000) != 0 /* is-active doNativeObject(PythonAbstractNativeObject, InteropLibrary, PythonToNativeNode, ReadObjectNode, WriteObjectNewRefNode, PythonObjectFactory, PCallCapiFunction) */ && arg0Value instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject arg0Value_1 = (PythonAbstractNativeObject) arg0Value;
                // A null here makes the call fall through to specialization instead of reading a
                // holder that is not set yet.
                NativeObjectData s4_ = nativeObject_cache;
                if (s4_ != null) {
                    return doNativeObject(arg0Value_1, s4_.lib_, s4_.toNative_, s4_.readObjectNode_, s4_.writeObjectNode_, s4_.factory_, s4_.callGetDictPtr_);
                }
            }
            // The guard keeps values of a known type from being routed to doOther while their own
            // path is inactive.
            if ((state_0 & 0b100000) != 0 /* is-active doOther(Object) */ && fallbackGuard_(state_0, arg0Value)) {
                return GetDictIfExistsNode.doOther(arg0Value);
            }
        }
        // A new path is about to change state_0_, so compiled code that assumed the old state is
        // discarded first.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(arg0Value);
    }

    /**
     * Same order as the Object overload, but the mask leaves out bit 4 and no native branch is
     * tried. The argument is passed on as an Object, so specialization can still pick any path.
     */
    @Override
    public PDict execute(PythonObject arg0Value) {
        int state_0 = state_0_;
        // Bit 4 is absent from this mask, so a state holding only the native bit goes straight to
        // specialization.
        if ((state_0 & 0b101111) != 0 /* is-active getNoDictCachedShape(PythonObject, Shape) || getNoDict(PythonObject) || getConstant(PythonObject, PythonObject, PDict) || doPythonObject(PythonObject, Node, ReadNode) || doOther(Object) */) {
            if ((state_0 & 0b1111) != 0 /* is-active getNoDictCachedShape(PythonObject, Shape) || getNoDict(PythonObject) || getConstant(PythonObject, PythonObject, PDict) || doPythonObject(PythonObject, Node, ReadNode) */) {
                if ((state_0 & 0b1) != 0 /* is-active getNoDictCachedShape(PythonObject, Shape) */) {
                    GetNoDictCachedShapeData s0_ = getNoDictCachedShape_cache;
                    if (s0_ != null) {
                        if ((arg0Value.getShape() == s0_.cachedShape_)) {
                            assert assertIdempotence(hasNoDict(s0_.cachedShape_));
                            return GetDictIfExistsNode.getNoDictCachedShape(arg0Value, s0_.cachedShape_);
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active getNoDict(PythonObject) */ && hasNoDict(arg0Value.getShape())) {
                    return GetDictIfExistsNode.getNoDict(arg0Value);
                }
                if ((state_0 & 0b100) != 0 /* is-active getConstant(PythonObject, PythonObject, PDict) */) {
                    GetConstantData s2_ = getConstant_cache;
                    if (s2_ != null) {
                        PythonObject cached__ = s2_.weakCachedGen__.get();
                        assert assertIdempotence(isSingleContext());
                        if (cached__ != null && (arg0Value == cached__) && dictIsConstant(cached__)) {
                            PDict dict__ = s2_.weakDictGen__.get();
                            if (dict__ != null && dict__ != null) {
                                return GetDictIfExistsNode.getConstant(arg0Value, cached__, dict__);
                            }
                        }
                    }
                }
                if ((state_0 & 0b1000) != 0 /* is-active doPythonObject(PythonObject, Node, ReadNode) */) {
                    Node inliningTarget__ = this;
                    return GetDictIfExistsNode.doPythonObject(arg0Value, inliningTarget__, INLINED_PYTHON_OBJECT_READ_HIDDEN_ATTR_NODE_);
                }
            }
            if ((state_0 & 0b100000) != 0 /* is-active doOther(Object) */ && fallbackGuard_(state_0, arg0Value)) {
                return GetDictIfExistsNode.doOther(arg0Value);
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(arg0Value);
    }

    /**
     * Tries the paths in the same order as execute. The first that applies stores its cache, sets
     * its bit and returns. Broader paths clear the narrower caches they replace, so a node ends up
     * on stable, more general paths.
     */
    private PDict executeAndSpecialize(Object arg0Value) {
        int state_0 = state_0_;
        if (arg0Value instanceof PythonObject) {
            PythonObject arg0Value_ = (PythonObject) arg0Value;
            // Once bit 1 is set the single-shape cache is never rebuilt, because bit 1 already
            // handles every no-dict shape.
            if ((state_0 & 0b10) == 0 /* is-not getNoDict(PythonObject) */) {
                while (true) {
                    // count0_ caps this cache at one entry. A mismatched shape sets it to 1, so no
                    // second entry is built. For example, shape S1 without a dict is cached first.
                    // A later shape S2 without a dict fails the identity check and goes on to the
                    // check on hasNoDict below, which switches to bit 1.
                    int count0_ = 0;
                    GetNoDictCachedShapeData s0_ = GET_NO_DICT_CACHED_SHAPE_CACHE_UPDATER.getVolatile(this);
                    GetNoDictCachedShapeData s0_original = s0_;
                    if (s0_ != null) {
                        if ((arg0Value_.getShape() == s0_.cachedShape_)) {
                            assert assertIdempotence(hasNoDict(s0_.cachedShape_));
                        } else {
                            count0_++;
                            s0_ = null;
                        }
                    }
                    if (s0_ == null && count0_ < 1) {
                        Shape cachedShape__ = arg0Value_.getShape();
                        if ((arg0Value_.getShape() == cachedShape__) && hasNoDict(cachedShape__)) {
                            s0_ = new GetNoDictCachedShapeData();
                            s0_.cachedShape_ = Objects.requireNonNull((cachedShape__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // If another thread replaced the cache since the volatile read, the
                            // loop starts over with a fresh read instead of overwriting that
                            // thread's entry.
                            if (!GET_NO_DICT_CACHED_SHAPE_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                // Retry
                                continue;
                            }
                            state_0 = state_0 | 0b1 /* add-active getNoDictCachedShape(PythonObject, Shape) */;
                            state_0_ = state_0;
                        }
                    }
                    if (s0_ != null) {
                        return GetDictIfExistsNode.getNoDictCachedShape(arg0Value_, s0_.cachedShape_);
                    }
                    break;
                }
            }
            // The value has no dict but the one-shape cache does not fit it. The cache and bit 0
            // are dropped in favour of the general bit 1.
            if (hasNoDict(arg0Value_.getShape())) {
                this.getNoDictCachedShape_cache = null;
                state_0 = state_0 & 0xfffffffe /* remove-active getNoDictCachedShape(PythonObject, Shape) */;
                state_0 = state_0 | 0b10 /* add-active getNoDict(PythonObject) */;
                this.state_0_ = state_0;
                return GetDictIfExistsNode.getNoDict(arg0Value_);
            }
            PDict dict__ = null;
            PythonObject cached__ = null;
            // Once doPythonObject is active, no constant object is cached again.
            if ((state_0 & 0b1000) == 0 /* is-not doPythonObject(PythonObject, Node, ReadNode) */) {
                while (true) {
                    int count2_ = 0;
                    GetConstantData s2_ = GET_CONSTANT_CACHE_UPDATER.getVolatile(this);
                    GetConstantData s2_original = s2_;
                    if (s2_ != null) {
                        cached__ = s2_.weakCachedGen__.get();
                        assert assertIdempotence(isSingleContext());
                        if (cached__ != null && (arg0Value_ == cached__) && dictIsConstant(cached__)) {
                            dict__ = s2_.weakDictGen__.get();
                            // The object matched, but its dict was collected, so the entry counts
                            // as a mismatch.
                            if (!(dict__ != null && dict__ != null)) {
                                count2_++;
                                s2_ = null;
                            }
                        } else {
                            // A different object uses up the single slot, so no new constant entry
                            // is made and control reaches doPythonObject.
                            count2_++;
                            s2_ = null;
                        }
                    }
                    if (s2_ == null && count2_ < 1) {
                        // Caching one object identity is only done when the code runs in a single
                        // context.
                        if (isSingleContext()) {
                            // Weak references keep the cached object and its dict collectable.
                            TruffleWeakReference<PythonObject> weakCachedGen___ = new TruffleWeakReference<>(arg0Value_);
                            cached__ = weakCachedGen___.get();
                            if (cached__ != null && (arg0Value_ == cached__) && dictIsConstant(cached__)) {
                                // The dict is fetched once here through getDictUncached and
                                // captured, so later hits return it without another lookup.
                                TruffleWeakReference<PDict> weakDictGen___ = new TruffleWeakReference<>(GetDictIfExistsNode.getDictUncached(arg0Value_));
                                dict__ = weakDictGen___.get();
                                if (dict__ != null && dict__ != null) {
                                    s2_ = new GetConstantData();
                                    s2_.weakDictGen__ = weakDictGen___;
                                    s2_.weakCachedGen__ = weakCachedGen___;
                                    // Same retry rule as the shape cache: a failed compare-and-set
                                    // means another thread changed the slot.
                                    if (!GET_CONSTANT_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                                        // Retry
                                        continue;
                                    }
                                    state_0 = state_0 | 0b100 /* add-active getConstant(PythonObject, PythonObject, PDict) */;
                                    this.state_0_ = state_0;
                                }
                            }
                        }
                    }
                    if (s2_ != null) {
                        return GetDictIfExistsNode.getConstant(arg0Value_, cached__, dict__);
                    }
                    break;
                }
            }
            // General Python object path. It clears the constant cache and bit 2 and sets bit 3,
            // which also stops the constant path from being tried again.
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            this.getConstant_cache = null;
            state_0 = state_0 & 0xfffffffb /* remove-active getConstant(PythonObject, PythonObject, PDict) */;
            state_0 = state_0 | 0b1000 /* add-active doPythonObject(PythonObject, Node, ReadNode) */;
            this.state_0_ = state_0;
            return GetDictIfExistsNode.doPythonObject(arg0Value_, inliningTarget__, INLINED_PYTHON_OBJECT_READ_HIDDEN_ATTR_NODE_);
        }
        if (arg0Value instanceof PythonAbstractNativeObject) {
            PythonAbstractNativeObject arg0Value_1 = (PythonAbstractNativeObject) arg0Value;
            // Each child is inserted into the holder before the holder is published, so all of
            // them are adopted under it.
            NativeObjectData s4_ = this.insert(new GetDictIfExistsNodeGen.NativeObjectData());
            // A dispatched library with a limit of 1 specializes to the first receiver it meets.
            InteropLibrary lib__ = s4_.insert((INTEROP_LIBRARY_.createDispatched(1)));
            // Each cached helper must be non-null. A null would throw here rather than leave a
            // holder that later fails on the fast path.
            s4_.lib_ = Objects.requireNonNull((lib__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            PythonToNativeNode toNative__ = s4_.insert((PythonToNativeNode.create()));
            s4_.toNative_ = Objects.requireNonNull((toNative__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            ReadObjectNode readObjectNode__ = s4_.insert((ReadObjectNodeGen.create()));
            s4_.readObjectNode_ = Objects.requireNonNull((readObjectNode__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            WriteObjectNewRefNode writeObjectNode__ = s4_.insert((WriteObjectNewRefNodeGen.create()));
            s4_.writeObjectNode_ = Objects.requireNonNull((writeObjectNode__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            PythonObjectFactory factory__ = s4_.insert((PythonObjectFactory.create()));
            s4_.factory_ = Objects.requireNonNull((factory__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            PCallCapiFunction callGetDictPtr__ = s4_.insert((PCallCapiFunction.create()));
            s4_.callGetDictPtr_ = Objects.requireNonNull((callGetDictPtr__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Makes every child write visible before the holder reference, so a thread that sees a
            // non-null nativeObject_cache also sees its fields.
            VarHandle.storeStoreFence();
            this.nativeObject_cache = s4_;
            state_0 = state_0 | 0b10000 /* add-active doNativeObject(PythonAbstractNativeObject, InteropLibrary, PythonToNativeNode, ReadObjectNode, WriteObjectNewRefNode, PythonObjectFactory, PCallCapiFunction) */;
            state_0_ = state_0;
            // Uses the local values just created instead of reading them back through the
            // published holder.
            return doNativeObject(arg0Value_1, lib__, toNative__, readObjectNode__, writeObjectNode__, factory__, callGetDictPtr__);
        }
        // Only values that are neither PythonObject nor PythonAbstractNativeObject get here. From
        // then on doOther serves them.
        state_0 = state_0 | 0b100000 /* add-active doOther(Object) */;
        state_0_ = state_0;
        return GetDictIfExistsNode.doOther(arg0Value);
    }

    /**
     * Each call returns a new node with empty state, so it specializes on its own first call.
     */
    @NeverDefault
    public static GetDictIfExistsNode create() {
        return new GetDictIfExistsNodeGen();
    }

    /**
     * Always the same shared instance.
     */
    @NeverDefault
    public static GetDictIfExistsNode getUncached() {
        return UNCACHED;
    }

    /**
     * Holds the one no-dict shape. It is compilation-final, so it is never changed after it is
     * published through the compare-and-set.
     */
    @GeneratedBy(GetDictIfExistsNode.class)
    @DenyReplace
    private static final class GetNoDictCachedShapeData implements SpecializationDataNode {

        @CompilationFinal Shape cachedShape_;

        GetNoDictCachedShapeData() {
        }
    }

    /**
     * Both references are set before the compare-and-set publishes the holder. A cleared reference
     * makes the fast path skip it.
     */
    @GeneratedBy(GetDictIfExistsNode.class)
    @DenyReplace
    private static final class GetConstantData implements SpecializationDataNode {

        @CompilationFinal TruffleWeakReference<PDict> weakDictGen__;
        @CompilationFinal TruffleWeakReference<PythonObject> weakCachedGen__;

        GetConstantData() {
        }
    }

    /**
     * Extends Node so the six helpers are adopted as children of this holder and, through it, of
     * the owning node.
     */
    @GeneratedBy(GetDictIfExistsNode.class)
    @DenyReplace
    private static final class NativeObjectData extends Node implements SpecializationDataNode {

        @Child InteropLibrary lib_;
        @Child PythonToNativeNode toNative_;
        @Child ReadObjectNode readObjectNode_;
        @Child WriteObjectNewRefNode writeObjectNode_;
        @Child PythonObjectFactory factory_;
        @Child PCallCapiFunction callGetDictPtr_;

        NativeObjectData() {
        }
    }

    /**
     * Same order of paths as executeAndSpecialize but without the cached-shape and constant paths,
     * and with uncached helpers on each call. It cannot be adopted into a tree.
     */
    @GeneratedBy(GetDictIfExistsNode.class)
    @DenyReplace
    private static final class Uncached extends GetDictIfExistsNode implements UnadoptableNode {

        @Override
        @TruffleBoundary
        public PDict execute(Object arg0Value) {
            if (arg0Value instanceof PythonObject) {
                PythonObject arg0Value_ = (PythonObject) arg0Value;
                if (hasNoDict(arg0Value_.getShape())) {
                    return GetDictIfExistsNode.getNoDict(arg0Value_);
                }
                return GetDictIfExistsNode.doPythonObject(arg0Value_, this, ReadNode.getUncached());
            }
            if (arg0Value instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject arg0Value_1 = (PythonAbstractNativeObject) arg0Value;
                // Each helper is its uncached form, so this branch keeps no state between calls.
                return doNativeObject(arg0Value_1, GetDictIfExistsNodeGen.INTEROP_LIBRARY_.getUncached(), PythonToNativeNode.getUncached(), ReadObjectNode.getUncached(), WriteObjectNewRefNodeGen.getUncached(), PythonObjectFactory.getUncached(), PCallCapiFunction.getUncached());
            }
            return GetDictIfExistsNode.doOther(arg0Value);
        }

        @Override
        @TruffleBoundary
        public PDict execute(PythonObject arg0Value) {
            if (hasNoDict(arg0Value.getShape())) {
                return GetDictIfExistsNode.getNoDict(arg0Value);
            }
            return GetDictIfExistsNode.doPythonObject(arg0Value, this, ReadNode.getUncached());
        }
    }
}
