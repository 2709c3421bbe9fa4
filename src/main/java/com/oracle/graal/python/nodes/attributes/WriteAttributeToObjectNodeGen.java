package com.oracle.graal.python.nodes.attributes;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.graal.python.builtins.objects.type.PythonBuiltinClass;
import com.oracle.graal.python.builtins.objects.type.PythonClass;
import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNodeGen;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.object.DynamicObjectLibrary;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Cached node for the general write, with seven strategies in bits 0 to 6 of state_0_: dynamic
 * storage or dict for a PythonObject, dynamic storage or dict for a PythonBuiltinClass, dynamic
 * storage or dict for a PythonClass, and doPBCT for a PythonBuiltinClassType. A receiver of any
 * other type, for example a PythonAbstractNativeObject, matches no strategy and ends in an
 * UnsupportedSpecializationException from executeAndSpecialize.
 */
@GeneratedBy(WriteAttributeToObjectNode.class)
public final class WriteAttributeToObjectNodeGen extends WriteAttributeToObjectNode {

    /**
     * Handle on the int field state_0_ from which the inlined profiles and the inlined setter
     * below take their bit ranges; slicing one int this way keeps all profiling state of this node
     * in a single compilation-final field, so adding a helper means picking bits that no other
     * slice uses.
     */
    private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * A second handle on the very same state_0_ field, used only for the two profiles of
     * writeToDynamicStoragePythonClass at bits 8 and 9; both handles address one int, so their
     * slices must not overlap the slices taken through STATE_0_UPDATER.
     */
    private static final InlineSupport.StateField STATE_0_WriteAttributeToObjectNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * One-bit branch profile at bit 7, passed to writeToDynamicStorageBuiltinType,
     * writeToDictBuiltinType and writeToDictClass alike; because all three share the bit, a branch
     * reached in any of them counts as reached for the others.
     */
    private static final InlinedBranchProfile INLINED_CALL_ATTR_UPDATE = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_UPDATER.subUpdater(7, 1)));
    /**
     * One-bit branch profile at bit 10, passed to writeToDictNoType, writeToDictBuiltinType and
     * writeToDictClass as their storage-update profile.
     */
    private static final InlinedBranchProfile INLINED_UPDATE_STORAGE = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_UPDATER.subUpdater(10, 1)));
    /**
     * Inlined HashingStorageSetItem that owns six state bits, 11 to 16, and the five child slots
     * setHashingStorageItem_field1_ to field5_; the slice starts after bit 10, so it does not
     * collide with the strategy bits 0 to 6 or the single-bit profiles at 7 to 10.
     */
    private static final HashingStorageNodes.HashingStorageSetItem INLINED_SET_HASHING_STORAGE_ITEM = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class, STATE_0_UPDATER.subUpdater(11, 6),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem_field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem_field2_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem_field3_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem_field4_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem_field5_", Node.class)));
    /**
     * Profile at bit 8 reserved for writeToDynamicStoragePythonClass, passed as its first profile
     * argument.
     */
    private static final InlinedBranchProfile INLINED_WRITE_TO_DYNAMIC_STORAGE_PYTHON_CLASS_CALL_ATTR_UPDATE_ = InlinedBranchProfile
                    .inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_WriteAttributeToObjectNode_UPDATER.subUpdater(8, 1)));
    /**
     * Profile at bit 9, the second profile argument of writeToDynamicStoragePythonClass; bits 8
     * and 9 belong to no other strategy.
     */
    private static final InlinedBranchProfile INLINED_WRITE_TO_DYNAMIC_STORAGE_PYTHON_CLASS_UPDATE_FLAGS_ = InlinedBranchProfile
                    .inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_WriteAttributeToObjectNode_UPDATER.subUpdater(9, 1)));
    /**
     * Resolved once and reused by the two nested node kinds through this class; cached paths call
     * createDispatched with the attribute-access inline cache depth from PythonOptions, uncached
     * paths call getUncached.
     */
    private static final LibraryFactory<DynamicObjectLibrary> DYNAMIC_OBJECT_LIBRARY_ = LibraryFactory.resolve(DynamicObjectLibrary.class);

    /**
     * Bits 0 to 6 mark active strategies in the order execute tests them, bits 7 to 16 belong to
     * the inlined helpers above. CompilationFinal lets compiled code treat the value as a
     * constant, which is why every write to it happens only after
     * transferToInterpreterAndInvalidate has been called.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    /**
     * Shared by all strategies except doPBCT; stays null until the first strategy that needs it is
     * chosen and is never replaced afterwards, since every publish first checks for null.
     */
    @Child private GetDictIfExistsNode getDict;
    /**
     * Dispatched object library, used only by the two dynamic-storage class strategies and shared
     * between them.
     */
    @Child private DynamicObjectLibrary dylib;
    /**
     * Code-point nodes handed to the four class strategies; in the native class variant they also
     * feed SpecialMethodSlot.canBeSpecial.
     */
    @Child private TruffleString.CodePointLengthNode cpLen;
    @Child private TruffleString.CodePointAtIndexNode cpAtIndex;
    /**
     * Child slots owned by INLINED_SET_HASHING_STORAGE_ITEM and reached only through its
     * ReferenceField descriptors; nothing in this class reads or writes them directly.
     */
    @Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem_field1_;
    @Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem_field2_;
    @Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem_field3_;
    @Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem_field4_;
    @Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem_field5_;
    /**
     * Per-strategy child of writeToDynamicStorageNoType, unlike the shared fields above; stored
     * just before bit 0 is set.
     */
    @Child private WriteAttributeToPythonObjectNode writeToDynamicStorageNoType_writeNode_;
    /**
     * Separate general write node handed to doPBCT, created when bit 6 is installed.
     */
    @Child private WriteAttributeToObjectNode pBCT_recursive_;

    /**
     * Private; instances come only from create().
     */
    private WriteAttributeToObjectNodeGen() {
    }

    @Override
    public boolean execute(Object object, TruffleString name, Object value) {
        int state_0 = state_0_;
        // 0b1111111 covers bits 0 to 6, so a fresh node with state 0 skips every check and
        // specializes on its first call.
        if ((state_0 & 0b1111111) != 0 /* is-active WriteAttributeToObjectNode.writeToDynamicStorageNoType(PythonObject, TruffleString, Object, GetDictIfExistsNode, WriteAttributeToPythonObjectNode) || WriteAttributeToObjectNode.writeToDynamicStorageBuiltinType(PythonBuiltinClass, TruffleString, Object, Node, GetDictIfExistsNode, InlinedBranchProfile, DynamicObjectLibrary, CodePointLengthNode, CodePointAtIndexNode) || WriteAttributeToObjectNode.writeToDynamicStoragePythonClass(PythonClass, TruffleString, Object, Node, GetDictIfExistsNode, InlinedBranchProfile, InlinedBranchProfile, DynamicObjectLibrary, CodePointLengthNode, CodePointAtIndexNode) || WriteAttributeToObjectNode.writeToDictNoType(PythonObject, TruffleString, Object, Node, GetDictIfExistsNode, PDict, InlinedBranchProfile, HashingStorageSetItem) || WriteAttributeToObjectNode.writeToDictBuiltinType(PythonBuiltinClass, TruffleString, Object, Node, GetDictIfExistsNode, PDict, InlinedBranchProfile, InlinedBranchProfile, HashingStorageSetItem, CodePointLengthNode, CodePointAtIndexNode) || WriteAttributeToObjectNode.writeToDictClass(PythonClass, TruffleString, Object, Node, GetDictIfExistsNode, PDict, InlinedBranchProfile, InlinedBranchProfile, HashingStorageSetItem, CodePointLengthNode, CodePointAtIndexNode) || WriteAttributeToObjectNode.doPBCT(PythonBuiltinClassType, TruffleString, Object, WriteAttributeToObjectNode)} */) {
            // Bit 0 is tested first, so for a PythonObject that passes its guards dynamic storage
            // wins even if bit 3 is set too.
            if ((state_0 & 0b1) != 0 /* is-active WriteAttributeToObjectNode.writeToDynamicStorageNoType(PythonObject, TruffleString, Object, GetDictIfExistsNode, WriteAttributeToPythonObjectNode) */ && object instanceof PythonObject) {
                PythonObject pythonObject = (PythonObject) object;
                {
                    GetDictIfExistsNode getDict_ = this.getDict;
                    // A null shared child means this strategy's setup was never published to this
                    // reader; the block is then treated as inactive and control moves on toward
                    // the slow path.
                    if (getDict_ != null) {
                        WriteAttributeToPythonObjectNode writeNode__ = this.writeToDynamicStorageNoType_writeNode_;
                        // The guards depend on the receiver, not on cached values, so they are
                        // evaluated on every call; a receiver that fails them still gets a chance
                        // in the later blocks.
                        if (writeNode__ != null && isAttrWritable(pythonObject) && writeToDynamicStorageNoTypeGuard(pythonObject, getDict_)) {
                            return writeToDynamicStorageNoType(pythonObject, name, value, getDict_, writeNode__);
                        }
                    }
                }
            }
            // Builtin class with no dict: the write goes to dynamic storage. The dict lookup is
            // part of the guard and is what separates this case from the bit-4 dict case.
            if ((state_0 & 0b10) != 0 /* is-active WriteAttributeToObjectNode.writeToDynamicStorageBuiltinType(PythonBuiltinClass, TruffleString, Object, Node, GetDictIfExistsNode, InlinedBranchProfile, DynamicObjectLibrary, CodePointLengthNode, CodePointAtIndexNode) */ && object instanceof PythonBuiltinClass) {
                PythonBuiltinClass builtinClass = (PythonBuiltinClass) object;
                {
                    GetDictIfExistsNode getDict_1_ = this.getDict;
                    if (getDict_1_ != null) {
                        DynamicObjectLibrary dylib_ = this.dylib;
                        if (dylib_ != null) {
                            TruffleString.CodePointLengthNode cpLen_ = this.cpLen;
                            if (cpLen_ != null) {
                                TruffleString.CodePointAtIndexNode cpAtIndex_ = this.cpAtIndex;
                                // Both isAttrWritable and a null dict must hold; a builtin class
                                // that has a dict fails here and is caught by the
                                // writeToDictBuiltinType block further down.
                                if (cpAtIndex_ != null && isAttrWritable(builtinClass) && getDict_1_.execute(builtinClass) == null) {
                                    // The node itself is the inlining target, so the inlined
                                    // profiles it is paired with update bits of this node's own
                                    // state_0_.
                                    Node inliningTarget__ = this;
                                    return writeToDynamicStorageBuiltinType(builtinClass, name, value, inliningTarget__, getDict_1_, INLINED_CALL_ATTR_UPDATE, dylib_, cpLen_, cpAtIndex_);
                                }
                            }
                        }
                    }
                }
            }
            // PythonClass counterpart of the block above, with the same shared children but the
            // two dedicated profiles at bits 8 and 9 instead of the one at bit 7.
            if ((state_0 & 0b100) != 0 /* is-active WriteAttributeToObjectNode.writeToDynamicStoragePythonClass(PythonClass, TruffleString, Object, Node, GetDictIfExistsNode, InlinedBranchProfile, InlinedBranchProfile, DynamicObjectLibrary, CodePointLengthNode, CodePointAtIndexNode) */ && object instanceof PythonClass) {
                PythonClass pythonClass = (PythonClass) object;
                {
                    GetDictIfExistsNode getDict_2_ = this.getDict;
                    if (getDict_2_ != null) {
                        DynamicObjectLibrary dylib_1_ = this.dylib;
                        if (dylib_1_ != null) {
                            TruffleString.CodePointLengthNode cpLen_1_ = this.cpLen;
                            if (cpLen_1_ != null) {
                                TruffleString.CodePointAtIndexNode cpAtIndex_1_ = this.cpAtIndex;
                                if (cpAtIndex_1_ != null && isAttrWritable(pythonClass) && getDict_2_.execute(pythonClass) == null) {
                                    Node inliningTarget__1 = this;
                                    return writeToDynamicStoragePythonClass(pythonClass, name, value, inliningTarget__1, getDict_2_, INLINED_WRITE_TO_DYNAMIC_STORAGE_PYTHON_CLASS_CALL_ATTR_UPDATE_,
                                                    INLINED_WRITE_TO_DYNAMIC_STORAGE_PYTHON_CLASS_UPDATE_FLAGS_, dylib_1_, cpLen_1_, cpAtIndex_1_);
                                }
                            }
                        }
                    }
                }
            }
            // Dict-based write for objects; the dict fetched for the guard is the same one passed
            // to the write, so the lookup runs once per call here.
            if ((state_0 & 0b1000) != 0 /* is-active WriteAttributeToObjectNode.writeToDictNoType(PythonObject, TruffleString, Object, Node, GetDictIfExistsNode, PDict, InlinedBranchProfile, HashingStorageSetItem) */ && object instanceof PythonObject) {
                PythonObject pythonObject2 = (PythonObject) object;
                {
                    GetDictIfExistsNode getDict_3_ = this.getDict;
                    if (getDict_3_ != null) {
                        PDict dict__ = getDict_3_.execute(pythonObject2);
                        // Managed classes are excluded, so for a PythonClass with a dict this
                        // block is skipped and the bit-5 class block handles it.
                        if (dict__ != null && !PGuards.isManagedClass(pythonObject2)) {
                            Node inliningTarget__2 = this;
                            return writeToDictNoType(pythonObject2, name, value, inliningTarget__2, getDict_3_, dict__, INLINED_UPDATE_STORAGE, INLINED_SET_HASHING_STORAGE_ITEM);
                        }
                    }
                }
            }
            // Dict-based builtin-class write; unlike the bit-1 block it does not call
            // isAttrWritable, it only needs a non-null dict.
            if ((state_0 & 0b10000) != 0 /* is-active WriteAttributeToObjectNode.writeToDictBuiltinType(PythonBuiltinClass, TruffleString, Object, Node, GetDictIfExistsNode, PDict, InlinedBranchProfile, InlinedBranchProfile, HashingStorageSetItem, CodePointLengthNode, CodePointAtIndexNode) */ && object instanceof PythonBuiltinClass) {
                PythonBuiltinClass builtinClass2 = (PythonBuiltinClass) object;
                {
                    GetDictIfExistsNode getDict_4_ = this.getDict;
                    if (getDict_4_ != null) {
                        TruffleString.CodePointLengthNode cpLen_2_ = this.cpLen;
                        if (cpLen_2_ != null) {
                            TruffleString.CodePointAtIndexNode cpAtIndex_2_ = this.cpAtIndex;
                            if (cpAtIndex_2_ != null) {
                                PDict dict__1 = getDict_4_.execute(builtinClass2);
                                if (dict__1 != null) {
                                    Node inliningTarget__3 = this;
                                    return writeToDictBuiltinType(builtinClass2, name, value, inliningTarget__3, getDict_4_, dict__1, INLINED_CALL_ATTR_UPDATE, INLINED_UPDATE_STORAGE,
                                                    INLINED_SET_HASHING_STORAGE_ITEM, cpLen_2_, cpAtIndex_2_);
                                }
                            }
                        }
                    }
                }
            }
            // Dict-based PythonClass write; like the builtin-class dict case it checks only for a
            // non-null dict.
            if ((state_0 & 0b100000) != 0 /* is-active WriteAttributeToObjectNode.writeToDictClass(PythonClass, TruffleString, Object, Node, GetDictIfExistsNode, PDict, InlinedBranchProfile, InlinedBranchProfile, HashingStorageSetItem, CodePointLengthNode, CodePointAtIndexNode) */ && object instanceof PythonClass) {
                PythonClass pythonClass2 = (PythonClass) object;
                {
                    GetDictIfExistsNode getDict_5_ = this.getDict;
                    if (getDict_5_ != null) {
                        TruffleString.CodePointLengthNode cpLen_3_ = this.cpLen;
                        if (cpLen_3_ != null) {
                            TruffleString.CodePointAtIndexNode cpAtIndex_3_ = this.cpAtIndex;
                            if (cpAtIndex_3_ != null) {
                                PDict dict__2 = getDict_5_.execute(pythonClass2);
                                if (dict__2 != null) {
                                    Node inliningTarget__4 = this;
                                    return writeToDictClass(pythonClass2, name, value, inliningTarget__4, getDict_5_, dict__2, INLINED_CALL_ATTR_UPDATE, INLINED_UPDATE_STORAGE, INLINED_SET_HASHING_STORAGE_ITEM,
                                                    cpLen_3_, cpAtIndex_3_);
                                }
                            }
                        }
                    }
                }
            }
            // A PythonBuiltinClassType has a single strategy guarded only by its type and by the
            // recursive node being present, so once bit 6 is set such receivers always match here.
            if ((state_0 & 0b1000000) != 0 /* is-active WriteAttributeToObjectNode.doPBCT(PythonBuiltinClassType, TruffleString, Object, WriteAttributeToObjectNode) */ && object instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType builtinClassType = (PythonBuiltinClassType) object;
                {
                    WriteAttributeToObjectNode recursive__ = this.pBCT_recursive_;
                    if (recursive__ != null) {
                        return doPBCT(builtinClassType, name, value, recursive__);
                    }
                }
            }
        }
        // Every check failed: compiled code is invalidated before any compilation-final state is
        // changed, otherwise compiled code would keep running with the old state_0_ and children.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(object, name, value);
    }

    /**
     * Slow path, run in the interpreter. It tests the strategies in the same order as execute but
     * without regard to bits already set; the first whose guards pass gets its children reused or
     * created, its bit OR-ed into state_0_, and runs the write. Bits are only ever added here, so
     * the active set only grows. For instance, a PythonBuiltinClassType receiver on a node in
     * state 0b1 reaches the last block and leaves the state at 0b1000001.
     */
    private boolean executeAndSpecialize(Object object, TruffleString name, Object value) {
        // Local copy; it is written back to state_0_ only after the chosen strategy's children are
        // stored, so a reader that sees the new bit also finds those children.
        int state_0 = state_0_;
        if (object instanceof PythonObject) {
            PythonObject pythonObject = (PythonObject) object;
            // isAttrWritable is checked before any child is created, so a non-writable object
            // allocates nothing in this block.
            if (isAttrWritable(pythonObject)) {
                GetDictIfExistsNode getDict__shared = this.getDict;
                GetDictIfExistsNode getDict_;
                // Reuse the shared node when another strategy has already installed it.
                if (getDict__shared != null) {
                    getDict_ = getDict__shared;
                } else {
                    // insert adopts the new node as a child so it can be executed for the guard
                    // before it is stored in the field.
                    getDict_ = insert(GetDictIfExistsNodeGen.create());
                    // A null here could not be told apart from the empty field, which stands for
                    // not yet initialized, so it is rejected outright.
                    if (getDict_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // The guard runs with the possibly new getDict; if it fails, that node is simply
                // not published and later blocks create or reuse their own.
                if (writeToDynamicStorageNoTypeGuard(pythonObject, getDict_)) {
                    // Publish only when still empty, so a node already installed by another
                    // strategy is kept.
                    if (this.getDict == null) {
                        // The fence orders the new node's construction before the field write, so
                        // a fast path on another thread that reads a non-null field sees a fully
                        // built node.
                        VarHandle.storeStoreFence();
                        this.getDict = getDict_;
                    }
                    // Not shared: a fresh write node is created each time this strategy is
                    // installed.
                    WriteAttributeToPythonObjectNode writeNode__ = this.insert(WriteAttributeToPythonObjectNode.create());
                    // This cached value must never be null, because execute treats a null
                    // writeNode as a strategy that is not ready.
                    Objects.requireNonNull(writeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.writeToDynamicStorageNoType_writeNode_ = writeNode__;
                    // The bit is set only once every child this strategy needs has been stored.
                    state_0 = state_0 | 0b1 /* add-active WriteAttributeToObjectNode.writeToDynamicStorageNoType(PythonObject, TruffleString, Object, GetDictIfExistsNode, WriteAttributeToPythonObjectNode) */;
                    this.state_0_ = state_0;
                    return writeToDynamicStorageNoType(pythonObject, name, value, getDict_, writeNode__);
                }
            }
        }
        // Stays null unless the builtin-class dynamic-storage case matches; it then points at this
        // node.
        Node inliningTarget__ = null;
        if (object instanceof PythonBuiltinClass) {
            PythonBuiltinClass builtinClass = (PythonBuiltinClass) object;
            if (isAttrWritable(builtinClass)) {
                GetDictIfExistsNode getDict_1_shared = this.getDict;
                GetDictIfExistsNode getDict_1_;
                if (getDict_1_shared != null) {
                    getDict_1_ = getDict_1_shared;
                } else {
                    getDict_1_ = insert(GetDictIfExistsNodeGen.create());
                    if (getDict_1_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // A null dict picks dynamic storage; a builtin class with a dict leaves this block
                // and is handled by the writeToDictBuiltinType case below.
                if (getDict_1_.execute(builtinClass) == null) {
                    inliningTarget__ = this;
                    if (this.getDict == null) {
                        VarHandle.storeStoreFence();
                        this.getDict = getDict_1_;
                    }
                    DynamicObjectLibrary dylib__shared = this.dylib;
                    DynamicObjectLibrary dylib_;
                    if (dylib__shared != null) {
                        dylib_ = dylib__shared;
                    } else {
                        // Dispatched library whose cache depth comes from PythonOptions; the
                        // PythonClass dynamic-storage strategy reuses the same instance.
                        dylib_ = insert(DYNAMIC_OBJECT_LIBRARY_.createDispatched(PythonOptions.getAttributeAccessInlineCacheMaxDepth()));
                        if (dylib_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.dylib == null) {
                        VarHandle.storeStoreFence();
                        this.dylib = dylib_;
                    }
                    TruffleString.CodePointLengthNode cpLen__shared = this.cpLen;
                    TruffleString.CodePointLengthNode cpLen_;
                    if (cpLen__shared != null) {
                        cpLen_ = cpLen__shared;
                    } else {
                        // Code-point nodes are shared by all four class strategies; whichever
                        // strategy comes first creates them.
                        cpLen_ = insert(TruffleString.CodePointLengthNode.create());
                        if (cpLen_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.cpLen == null) {
                        VarHandle.storeStoreFence();
                        this.cpLen = cpLen_;
                    }
                    TruffleString.CodePointAtIndexNode cpAtIndex__shared = this.cpAtIndex;
                    TruffleString.CodePointAtIndexNode cpAtIndex_;
                    if (cpAtIndex__shared != null) {
                        cpAtIndex_ = cpAtIndex__shared;
                    } else {
                        cpAtIndex_ = insert(TruffleString.CodePointAtIndexNode.create());
                        if (cpAtIndex_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.cpAtIndex == null) {
                        VarHandle.storeStoreFence();
                        this.cpAtIndex = cpAtIndex_;
                    }
                    // Bit 1 is added; any bits already set stay as they are.
                    state_0 = state_0 | 0b10 /* add-active WriteAttributeToObjectNode.writeToDynamicStorageBuiltinType(PythonBuiltinClass, TruffleString, Object, Node, GetDictIfExistsNode, InlinedBranchProfile, DynamicObjectLibrary, CodePointLengthNode, CodePointAtIndexNode) */;
                    this.state_0_ = state_0;
                    return writeToDynamicStorageBuiltinType(builtinClass, name, value, inliningTarget__, getDict_1_, INLINED_CALL_ATTR_UPDATE, dylib_, cpLen_, cpAtIndex_);
                }
            }
        }
        // PythonClass dynamic-storage case, with the same sequence of shared children as the
        // builtin-class case.
        Node inliningTarget__1 = null;
        if (object instanceof PythonClass) {
            PythonClass pythonClass = (PythonClass) object;
            if (isAttrWritable(pythonClass)) {
                GetDictIfExistsNode getDict_2_shared = this.getDict;
                GetDictIfExistsNode getDict_2_;
                if (getDict_2_shared != null) {
                    getDict_2_ = getDict_2_shared;
                } else {
                    getDict_2_ = insert(GetDictIfExistsNodeGen.create());
                    if (getDict_2_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // A class with a dict fails here and falls to the writeToDictClass case.
                if (getDict_2_.execute(pythonClass) == null) {
                    inliningTarget__1 = this;
                    if (this.getDict == null) {
                        VarHandle.storeStoreFence();
                        this.getDict = getDict_2_;
                    }
                    DynamicObjectLibrary dylib_1_shared = this.dylib;
                    DynamicObjectLibrary dylib_1_;
                    if (dylib_1_shared != null) {
                        dylib_1_ = dylib_1_shared;
                    } else {
                        dylib_1_ = insert(DYNAMIC_OBJECT_LIBRARY_.createDispatched(PythonOptions.getAttributeAccessInlineCacheMaxDepth()));
                        if (dylib_1_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.dylib == null) {
                        VarHandle.storeStoreFence();
                        this.dylib = dylib_1_;
                    }
                    TruffleString.CodePointLengthNode cpLen_1_shared = this.cpLen;
                    TruffleString.CodePointLengthNode cpLen_1_;
                    if (cpLen_1_shared != null) {
                        cpLen_1_ = cpLen_1_shared;
                    } else {
                        cpLen_1_ = insert(TruffleString.CodePointLengthNode.create());
                        if (cpLen_1_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.cpLen == null) {
                        VarHandle.storeStoreFence();
                        this.cpLen = cpLen_1_;
                    }
                    TruffleString.CodePointAtIndexNode cpAtIndex_1_shared = this.cpAtIndex;
                    TruffleString.CodePointAtIndexNode cpAtIndex_1_;
                    if (cpAtIndex_1_shared != null) {
                        cpAtIndex_1_ = cpAtIndex_1_shared;
                    } else {
                        cpAtIndex_1_ = insert(TruffleString.CodePointAtIndexNode.create());
                        if (cpAtIndex_1_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.cpAtIndex == null) {
                        VarHandle.storeStoreFence();
                        this.cpAtIndex = cpAtIndex_1_;
                    }
                    // Bit 2 is added; from now on the fast path tries this strategy third.
                    state_0 = state_0 | 0b100 /* add-active WriteAttributeToObjectNode.writeToDynamicStoragePythonClass(PythonClass, TruffleString, Object, Node, GetDictIfExistsNode, InlinedBranchProfile, InlinedBranchProfile, DynamicObjectLibrary, CodePointLengthNode, CodePointAtIndexNode) */;
                    this.state_0_ = state_0;
                    return writeToDynamicStoragePythonClass(pythonClass, name, value, inliningTarget__1, getDict_2_, INLINED_WRITE_TO_DYNAMIC_STORAGE_PYTHON_CLASS_CALL_ATTR_UPDATE_,
                                    INLINED_WRITE_TO_DYNAMIC_STORAGE_PYTHON_CLASS_UPDATE_FLAGS_, dylib_1_, cpLen_1_, cpAtIndex_1_);
                }
            }
        }
        // The dict strategies skip isAttrWritable: any PythonObject with a dict that is not a
        // managed class qualifies, even one rejected by the bit-0 guards.
        PDict dict__ = null;
        Node inliningTarget__2 = null;
        if (object instanceof PythonObject) {
            PythonObject pythonObject2 = (PythonObject) object;
            GetDictIfExistsNode getDict_3_shared = this.getDict;
            GetDictIfExistsNode getDict_3_;
            if (getDict_3_shared != null) {
                getDict_3_ = getDict_3_shared;
            } else {
                getDict_3_ = insert(GetDictIfExistsNodeGen.create());
                if (getDict_3_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // The dict is fetched once here and passed straight to the write.
            dict__ = getDict_3_.execute(pythonObject2);
            if (dict__ != null && !PGuards.isManagedClass(pythonObject2)) {
                inliningTarget__2 = this;
                if (this.getDict == null) {
                    VarHandle.storeStoreFence();
                    this.getDict = getDict_3_;
                }
                // This strategy has no children of its own: its profile and setter are inlined
                // into state_0_ and the setHashingStorageItem slots.
                state_0 = state_0 | 0b1000 /* add-active WriteAttributeToObjectNode.writeToDictNoType(PythonObject, TruffleString, Object, Node, GetDictIfExistsNode, PDict, InlinedBranchProfile, HashingStorageSetItem) */;
                this.state_0_ = state_0;
                return writeToDictNoType(pythonObject2, name, value, inliningTarget__2, getDict_3_, dict__, INLINED_UPDATE_STORAGE, INLINED_SET_HASHING_STORAGE_ITEM);
            }
        }
        // Builtin class with a dict, reached when it was not writable or had a dict in the bit-1
        // test.
        PDict dict__1 = null;
        Node inliningTarget__3 = null;
        if (object instanceof PythonBuiltinClass) {
            PythonBuiltinClass builtinClass2 = (PythonBuiltinClass) object;
            GetDictIfExistsNode getDict_4_shared = this.getDict;
            GetDictIfExistsNode getDict_4_;
            if (getDict_4_shared != null) {
                getDict_4_ = getDict_4_shared;
            } else {
                getDict_4_ = insert(GetDictIfExistsNodeGen.create());
                if (getDict_4_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            dict__1 = getDict_4_.execute(builtinClass2);
            // Only the dict needs to exist; the code-point nodes are installed as well because the
            // write takes them.
            if (dict__1 != null) {
                inliningTarget__3 = this;
                if (this.getDict == null) {
                    VarHandle.storeStoreFence();
                    this.getDict = getDict_4_;
                }
                TruffleString.CodePointLengthNode cpLen_2_shared = this.cpLen;
                TruffleString.CodePointLengthNode cpLen_2_;
                if (cpLen_2_shared != null) {
                    cpLen_2_ = cpLen_2_shared;
                } else {
                    cpLen_2_ = insert(TruffleString.CodePointLengthNode.create());
                    if (cpLen_2_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.cpLen == null) {
                    VarHandle.storeStoreFence();
                    this.cpLen = cpLen_2_;
                }
                TruffleString.CodePointAtIndexNode cpAtIndex_2_shared = this.cpAtIndex;
                TruffleString.CodePointAtIndexNode cpAtIndex_2_;
                if (cpAtIndex_2_shared != null) {
                    cpAtIndex_2_ = cpAtIndex_2_shared;
                } else {
                    cpAtIndex_2_ = insert(TruffleString.CodePointAtIndexNode.create());
                    if (cpAtIndex_2_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.cpAtIndex == null) {
                    VarHandle.storeStoreFence();
                    this.cpAtIndex = cpAtIndex_2_;
                }
                // Bit 4 is added.
                state_0 = state_0 | 0b10000 /* add-active WriteAttributeToObjectNode.writeToDictBuiltinType(PythonBuiltinClass, TruffleString, Object, Node, GetDictIfExistsNode, PDict, InlinedBranchProfile, InlinedBranchProfile, HashingStorageSetItem, CodePointLengthNode, CodePointAtIndexNode) */;
                this.state_0_ = state_0;
                return writeToDictBuiltinType(builtinClass2, name, value, inliningTarget__3, getDict_4_, dict__1, INLINED_CALL_ATTR_UPDATE, INLINED_UPDATE_STORAGE, INLINED_SET_HASHING_STORAGE_ITEM, cpLen_2_,
                                cpAtIndex_2_);
            }
        }
        // PythonClass with a dict; same structure as the builtin-class dict case.
        PDict dict__2 = null;
        Node inliningTarget__4 = null;
        if (object instanceof PythonClass) {
            PythonClass pythonClass2 = (PythonClass) object;
            GetDictIfExistsNode getDict_5_shared = this.getDict;
            GetDictIfExistsNode getDict_5_;
            if (getDict_5_shared != null) {
                getDict_5_ = getDict_5_shared;
            } else {
                getDict_5_ = insert(GetDictIfExistsNodeGen.create());
                if (getDict_5_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            dict__2 = getDict_5_.execute(pythonClass2);
            if (dict__2 != null) {
                inliningTarget__4 = this;
                if (this.getDict == null) {
                    VarHandle.storeStoreFence();
                    this.getDict = getDict_5_;
                }
                TruffleString.CodePointLengthNode cpLen_3_shared = this.cpLen;
                TruffleString.CodePointLengthNode cpLen_3_;
                if (cpLen_3_shared != null) {
                    cpLen_3_ = cpLen_3_shared;
                } else {
                    cpLen_3_ = insert(TruffleString.CodePointLengthNode.create());
                    if (cpLen_3_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.cpLen == null) {
                    VarHandle.storeStoreFence();
                    this.cpLen = cpLen_3_;
                }
                TruffleString.CodePointAtIndexNode cpAtIndex_3_shared = this.cpAtIndex;
                TruffleString.CodePointAtIndexNode cpAtIndex_3_;
                if (cpAtIndex_3_shared != null) {
                    cpAtIndex_3_ = cpAtIndex_3_shared;
                } else {
                    cpAtIndex_3_ = insert(TruffleString.CodePointAtIndexNode.create());
                    if (cpAtIndex_3_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.cpAtIndex == null) {
                    VarHandle.storeStoreFence();
                    this.cpAtIndex = cpAtIndex_3_;
                }
                // Bit 5 is added.
                state_0 = state_0 | 0b100000 /* add-active WriteAttributeToObjectNode.writeToDictClass(PythonClass, TruffleString, Object, Node, GetDictIfExistsNode, PDict, InlinedBranchProfile, InlinedBranchProfile, HashingStorageSetItem, CodePointLengthNode, CodePointAtIndexNode) */;
                this.state_0_ = state_0;
                return writeToDictClass(pythonClass2, name, value, inliningTarget__4, getDict_5_, dict__2, INLINED_CALL_ATTR_UPDATE, INLINED_UPDATE_STORAGE, INLINED_SET_HASHING_STORAGE_ITEM, cpLen_3_,
                                cpAtIndex_3_);
            }
        }
        // Any PythonBuiltinClassType is accepted with no further guard.
        if (object instanceof PythonBuiltinClassType) {
            PythonBuiltinClassType builtinClassType = (PythonBuiltinClassType) object;
            // A separate general write node is created and handed to doPBCT along with the
            // receiver.
            WriteAttributeToObjectNode recursive__ = this.insert(WriteAttributeToObjectNode.create());
            Objects.requireNonNull(recursive__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.pBCT_recursive_ = recursive__;
            // Bit 6 is added, after the recursive node is published.
            state_0 = state_0 | 0b1000000 /* add-active WriteAttributeToObjectNode.doPBCT(PythonBuiltinClassType, TruffleString, Object, WriteAttributeToObjectNode) */;
            this.state_0_ = state_0;
            return doPBCT(builtinClassType, name, value, recursive__);
        }
        // No strategy applies, for example a PythonAbstractNativeObject or a class-like receiver
        // that fails both its dynamic-storage and dict guards; the exception carries this node and
        // the three arguments.
        throw new UnsupportedSpecializationException(this, null, object, name, value);
    }

    /**
     * Factory for the cached node; NeverDefault states that it never returns null, so callers that
     * cache it need no null check.
     */
    @NeverDefault
    public static WriteAttributeToObjectNode create() {
        return new WriteAttributeToObjectNodeGen();
    }

    /**
     * Cached variant with nine strategies in bits 0 to 8: the seven of the general node plus
     * writeNativeObject for a PythonAbstractNativeObject at bit 7 and doError at bit 8 for
     * receivers isErrorCase accepts. Because two more strategy bits are used, every helper slice
     * shifts up by two compared with the general node.
     */
    @GeneratedBy(WriteAttributeToObjectNode.WriteAttributeToObjectNotTypeNode.class)
    protected static final class WriteAttributeToObjectNotTypeNodeGen extends WriteAttributeToObjectNode.WriteAttributeToObjectNotTypeNode {

        /**
         * Handle on this class's own state_0_ field; the slices below are relative to it, not to
         * the outer class's field.
         */
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Second handle on the same field, used for the PythonClass dynamic-storage profiles at
         * bits 10 and 11.
         */
        private static final InlineSupport.StateField STATE_0_WriteAttributeToObjectNotTypeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Shared profile at bit 9 for the builtin-class dynamic-storage and both class dict
         * strategies.
         */
        private static final InlinedBranchProfile INLINED_CALL_ATTR_UPDATE = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_UPDATER.subUpdater(9, 1)));
        /**
         * Storage-update profile at bit 12, shared by the three dict strategies and by
         * writeNativeObject.
         */
        private static final InlinedBranchProfile INLINED_UPDATE_STORAGE = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_UPDATER.subUpdater(12, 1)));
        /**
         * Set-item helper using state bits 13 to 18 and five child slots; used by the dict
         * strategies and by writeNativeObject.
         */
        private static final HashingStorageNodes.HashingStorageSetItem INLINED_SET_HASHING_STORAGE_ITEM = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class, STATE_0_UPDATER.subUpdater(13, 6),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem_field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem_field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem_field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem_field4_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem_field5_", Node.class)));
        /**
         * First PythonClass dynamic-storage profile, bit 10.
         */
        private static final InlinedBranchProfile INLINED_WRITE_TO_DYNAMIC_STORAGE_PYTHON_CLASS_CALL_ATTR_UPDATE_ = InlinedBranchProfile
                        .inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_WriteAttributeToObjectNotTypeNode_UPDATER.subUpdater(10, 1)));
        /**
         * Second PythonClass dynamic-storage profile, bit 11.
         */
        private static final InlinedBranchProfile INLINED_WRITE_TO_DYNAMIC_STORAGE_PYTHON_CLASS_UPDATE_FLAGS_ = InlinedBranchProfile
                        .inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_WriteAttributeToObjectNotTypeNode_UPDATER.subUpdater(11, 1)));
        /**
         * Single stateless instance returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bits 0 to 8 mark active strategies and bits 9 to 18 belong to the inlined helpers.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child private GetDictIfExistsNode getDict;
        @Child private DynamicObjectLibrary dylib;
        @Child private TruffleString.CodePointLengthNode cpLen;
        @Child private TruffleString.CodePointAtIndexNode cpAtIndex;
        @Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem_field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem_field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem_field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem_field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem_field5_;
        /**
         * Shared by writeNativeObject and doError; created by whichever of the two is installed
         * first.
         */
        @Child private PRaiseNode raiseNode;
        @Child private WriteAttributeToPythonObjectNode writeToDynamicStorageNoType_writeNode_;
        /**
         * Holds a node from WriteAttributeToObjectNode.create(), the general cached node, not
         * another instance of this variant.
         */
        @Child private WriteAttributeToObjectNode pBCT_recursive_;

        private WriteAttributeToObjectNotTypeNodeGen() {
        }

        @Override
        public boolean execute(Object object, TruffleString name, Object value) {
            int state_0 = state_0_;
            // 0b111111111 spans all nine strategy bits.
            if ((state_0 & 0b111111111) != 0 /* is-active WriteAttributeToObjectNotTypeNode.writeToDynamicStorageNoType(PythonObject, TruffleString, Object, GetDictIfExistsNode, WriteAttributeToPythonObjectNode) || WriteAttributeToObjectNotTypeNode.writeToDynamicStorageBuiltinType(PythonBuiltinClass, TruffleString, Object, Node, GetDictIfExistsNode, InlinedBranchProfile, DynamicObjectLibrary, CodePointLengthNode, CodePointAtIndexNode) || WriteAttributeToObjectNotTypeNode.writeToDynamicStoragePythonClass(PythonClass, TruffleString, Object, Node, GetDictIfExistsNode, InlinedBranchProfile, InlinedBranchProfile, DynamicObjectLibrary, CodePointLengthNode, CodePointAtIndexNode) || WriteAttributeToObjectNotTypeNode.writeToDictNoType(PythonObject, TruffleString, Object, Node, GetDictIfExistsNode, PDict, InlinedBranchProfile, HashingStorageSetItem) || WriteAttributeToObjectNotTypeNode.writeToDictBuiltinType(PythonBuiltinClass, TruffleString, Object, Node, GetDictIfExistsNode, PDict, InlinedBranchProfile, InlinedBranchProfile, HashingStorageSetItem, CodePointLengthNode, CodePointAtIndexNode) || WriteAttributeToObjectNotTypeNode.writeToDictClass(PythonClass, TruffleString, Object, Node, GetDictIfExistsNode, PDict, InlinedBranchProfile, InlinedBranchProfile, HashingStorageSetItem, CodePointLengthNode, CodePointAtIndexNode) || WriteAttributeToObjectNotTypeNode.doPBCT(PythonBuiltinClassType, TruffleString, Object, WriteAttributeToObjectNode) || WriteAttributeToObjectNotTypeNode.writeNativeObject(PythonAbstractNativeObject, TruffleString, Object, Node, GetDictIfExistsNode, HashingStorageSetItem, InlinedBranchProfile, PRaiseNode) || WriteAttributeToObjectNotTypeNode.doError(Object, TruffleString, Object, GetDictIfExistsNode, PRaiseNode)} */) {
                // Object dynamic-storage write, checked first as in the general node.
                if ((state_0 & 0b1) != 0 /* is-active WriteAttributeToObjectNotTypeNode.writeToDynamicStorageNoType(PythonObject, TruffleString, Object, GetDictIfExistsNode, WriteAttributeToPythonObjectNode) */ && object instanceof PythonObject) {
                    PythonObject pythonObject = (PythonObject) object;
                    {
                        GetDictIfExistsNode getDict_ = this.getDict;
                        if (getDict_ != null) {
                            WriteAttributeToPythonObjectNode writeNode__ = this.writeToDynamicStorageNoType_writeNode_;
                            if (writeNode__ != null && isAttrWritable(pythonObject) && writeToDynamicStorageNoTypeGuard(pythonObject, getDict_)) {
                                return writeToDynamicStorageNoType(pythonObject, name, value, getDict_, writeNode__);
                            }
                        }
                    }
                }
                // Writable builtin class with no dict.
                if ((state_0 & 0b10) != 0 /* is-active WriteAttributeToObjectNotTypeNode.writeToDynamicStorageBuiltinType(PythonBuiltinClass, TruffleString, Object, Node, GetDictIfExistsNode, InlinedBranchProfile, DynamicObjectLibrary, CodePointLengthNode, CodePointAtIndexNode) */ && object instanceof PythonBuiltinClass) {
                    PythonBuiltinClass builtinClass = (PythonBuiltinClass) object;
                    {
                        GetDictIfExistsNode getDict_1_ = this.getDict;
                        if (getDict_1_ != null) {
                            DynamicObjectLibrary dylib_ = this.dylib;
                            if (dylib_ != null) {
                                TruffleString.CodePointLengthNode cpLen_ = this.cpLen;
                                if (cpLen_ != null) {
                                    TruffleString.CodePointAtIndexNode cpAtIndex_ = this.cpAtIndex;
                                    // The getDict call runs on each fast-path pass because the
                                    // dict may or may not exist on a given receiver.
                                    if (cpAtIndex_ != null && isAttrWritable(builtinClass) && getDict_1_.execute(builtinClass) == null) {
                                        Node inliningTarget__ = this;
                                        return writeToDynamicStorageBuiltinType(builtinClass, name, value, inliningTarget__, getDict_1_, INLINED_CALL_ATTR_UPDATE, dylib_, cpLen_, cpAtIndex_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Writable PythonClass with no dict, using the bit-10 and bit-11 profiles.
                if ((state_0 & 0b100) != 0 /* is-active WriteAttributeToObjectNotTypeNode.writeToDynamicStoragePythonClass(PythonClass, TruffleString, Object, Node, GetDictIfExistsNode, InlinedBranchProfile, InlinedBranchProfile, DynamicObjectLibrary, CodePointLengthNode, CodePointAtIndexNode) */ && object instanceof PythonClass) {
                    PythonClass pythonClass = (PythonClass) object;
                    {
                        GetDictIfExistsNode getDict_2_ = this.getDict;
                        if (getDict_2_ != null) {
                            DynamicObjectLibrary dylib_1_ = this.dylib;
                            if (dylib_1_ != null) {
                                TruffleString.CodePointLengthNode cpLen_1_ = this.cpLen;
                                if (cpLen_1_ != null) {
                                    TruffleString.CodePointAtIndexNode cpAtIndex_1_ = this.cpAtIndex;
                                    if (cpAtIndex_1_ != null && isAttrWritable(pythonClass) && getDict_2_.execute(pythonClass) == null) {
                                        Node inliningTarget__1 = this;
                                        return writeToDynamicStoragePythonClass(pythonClass, name, value, inliningTarget__1, getDict_2_, INLINED_WRITE_TO_DYNAMIC_STORAGE_PYTHON_CLASS_CALL_ATTR_UPDATE_,
                                                        INLINED_WRITE_TO_DYNAMIC_STORAGE_PYTHON_CLASS_UPDATE_FLAGS_, dylib_1_, cpLen_1_, cpAtIndex_1_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Object with a dict that is not a managed class.
                if ((state_0 & 0b1000) != 0 /* is-active WriteAttributeToObjectNotTypeNode.writeToDictNoType(PythonObject, TruffleString, Object, Node, GetDictIfExistsNode, PDict, InlinedBranchProfile, HashingStorageSetItem) */ && object instanceof PythonObject) {
                    PythonObject pythonObject2 = (PythonObject) object;
                    {
                        GetDictIfExistsNode getDict_3_ = this.getDict;
                        if (getDict_3_ != null) {
                            PDict dict__ = getDict_3_.execute(pythonObject2);
                            if (dict__ != null && !PGuards.isManagedClass(pythonObject2)) {
                                Node inliningTarget__2 = this;
                                return writeToDictNoType(pythonObject2, name, value, inliningTarget__2, getDict_3_, dict__, INLINED_UPDATE_STORAGE, INLINED_SET_HASHING_STORAGE_ITEM);
                            }
                        }
                    }
                }
                // Builtin class with any dict.
                if ((state_0 & 0b10000) != 0 /* is-active WriteAttributeToObjectNotTypeNode.writeToDictBuiltinType(PythonBuiltinClass, TruffleString, Object, Node, GetDictIfExistsNode, PDict, InlinedBranchProfile, InlinedBranchProfile, HashingStorageSetItem, CodePointLengthNode, CodePointAtIndexNode) */ && object instanceof PythonBuiltinClass) {
                    PythonBuiltinClass builtinClass2 = (PythonBuiltinClass) object;
                    {
                        GetDictIfExistsNode getDict_4_ = this.getDict;
                        if (getDict_4_ != null) {
                            TruffleString.CodePointLengthNode cpLen_2_ = this.cpLen;
                            if (cpLen_2_ != null) {
                                TruffleString.CodePointAtIndexNode cpAtIndex_2_ = this.cpAtIndex;
                                if (cpAtIndex_2_ != null) {
                                    PDict dict__1 = getDict_4_.execute(builtinClass2);
                                    if (dict__1 != null) {
                                        Node inliningTarget__3 = this;
                                        return writeToDictBuiltinType(builtinClass2, name, value, inliningTarget__3, getDict_4_, dict__1, INLINED_CALL_ATTR_UPDATE, INLINED_UPDATE_STORAGE,
                                                        INLINED_SET_HASHING_STORAGE_ITEM, cpLen_2_, cpAtIndex_2_);
                                    }
                                }
                            }
                        }
                    }
                }
                // PythonClass with any dict.
                if ((state_0 & 0b100000) != 0 /* is-active WriteAttributeToObjectNotTypeNode.writeToDictClass(PythonClass, TruffleString, Object, Node, GetDictIfExistsNode, PDict, InlinedBranchProfile, InlinedBranchProfile, HashingStorageSetItem, CodePointLengthNode, CodePointAtIndexNode) */ && object instanceof PythonClass) {
                    PythonClass pythonClass2 = (PythonClass) object;
                    {
                        GetDictIfExistsNode getDict_5_ = this.getDict;
                        if (getDict_5_ != null) {
                            TruffleString.CodePointLengthNode cpLen_3_ = this.cpLen;
                            if (cpLen_3_ != null) {
                                TruffleString.CodePointAtIndexNode cpAtIndex_3_ = this.cpAtIndex;
                                if (cpAtIndex_3_ != null) {
                                    PDict dict__2 = getDict_5_.execute(pythonClass2);
                                    if (dict__2 != null) {
                                        Node inliningTarget__4 = this;
                                        return writeToDictClass(pythonClass2, name, value, inliningTarget__4, getDict_5_, dict__2, INLINED_CALL_ATTR_UPDATE, INLINED_UPDATE_STORAGE,
                                                        INLINED_SET_HASHING_STORAGE_ITEM, cpLen_3_, cpAtIndex_3_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Builtin class type; matches whenever the recursive node exists.
                if ((state_0 & 0b1000000) != 0 /* is-active WriteAttributeToObjectNotTypeNode.doPBCT(PythonBuiltinClassType, TruffleString, Object, WriteAttributeToObjectNode) */ && object instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType builtinClassType = (PythonBuiltinClassType) object;
                    {
                        WriteAttributeToObjectNode recursive__ = this.pBCT_recursive_;
                        if (recursive__ != null) {
                            return doPBCT(builtinClassType, name, value, recursive__);
                        }
                    }
                }
                // Native objects need only getDict and raiseNode to be present; there is no guard
                // beyond the type.
                if ((state_0 & 0b10000000) != 0 /* is-active WriteAttributeToObjectNotTypeNode.writeNativeObject(PythonAbstractNativeObject, TruffleString, Object, Node, GetDictIfExistsNode, HashingStorageSetItem, InlinedBranchProfile, PRaiseNode) */ && object instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) object;
                    {
                        GetDictIfExistsNode getDict_6_ = this.getDict;
                        if (getDict_6_ != null) {
                            PRaiseNode raiseNode_ = this.raiseNode;
                            if (raiseNode_ != null) {
                                Node inliningTarget__5 = this;
                                // Shares the set-item helper and the bit-12 profile with the dict
                                // strategies, so their bit ranges are common state.
                                return writeNativeObject(nativeObject, name, value, inliningTarget__5, getDict_6_, INLINED_SET_HASHING_STORAGE_ITEM, INLINED_UPDATE_STORAGE, raiseNode_);
                            }
                        }
                    }
                }
                // The doError block has no type test; isErrorCase is evaluated on every call with
                // the shared getDict.
                if ((state_0 & 0b100000000) != 0 /* is-active WriteAttributeToObjectNotTypeNode.doError(Object, TruffleString, Object, GetDictIfExistsNode, PRaiseNode) */) {
                    {
                        GetDictIfExistsNode getDict_7_ = this.getDict;
                        if (getDict_7_ != null) {
                            PRaiseNode raiseNode_1_ = this.raiseNode;
                            if (raiseNode_1_ != null) {
                                if (isErrorCase(getDict_7_, object)) {
                                    return doError(object, name, value, getDict_7_, raiseNode_1_);
                                }
                            }
                        }
                    }
                }
            }
            // Nothing matched: invalidate compiled code before changing any compilation-final
            // field.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(object, name, value);
        }

        /**
         * Slow path following the general node's seven steps, then installing writeNativeObject
         * for any PythonAbstractNativeObject, then doError if isErrorCase holds, otherwise
         * throwing. For example, a native object on a fresh node leaves state 0b10000000 after
         * creating getDict and raiseNode.
         */
        private boolean executeAndSpecialize(Object object, TruffleString name, Object value) {
            int state_0 = state_0_;
            if (object instanceof PythonObject) {
                PythonObject pythonObject = (PythonObject) object;
                // Non-writable objects skip straight to the later blocks without creating any
                // child.
                if (isAttrWritable(pythonObject)) {
                    GetDictIfExistsNode getDict__shared = this.getDict;
                    GetDictIfExistsNode getDict_;
                    if (getDict__shared != null) {
                        getDict_ = getDict__shared;
                    } else {
                        getDict_ = insert(GetDictIfExistsNodeGen.create());
                        if (getDict_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Guard evaluated with the shared or newly inserted getDict; published only
                    // when it passes.
                    if (writeToDynamicStorageNoTypeGuard(pythonObject, getDict_)) {
                        if (this.getDict == null) {
                            VarHandle.storeStoreFence();
                            this.getDict = getDict_;
                        }
                        // Fresh write node for this strategy only.
                        WriteAttributeToPythonObjectNode writeNode__ = this.insert(WriteAttributeToPythonObjectNode.create());
                        Objects.requireNonNull(writeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.writeToDynamicStorageNoType_writeNode_ = writeNode__;
                        state_0 = state_0 | 0b1 /* add-active WriteAttributeToObjectNotTypeNode.writeToDynamicStorageNoType(PythonObject, TruffleString, Object, GetDictIfExistsNode, WriteAttributeToPythonObjectNode) */;
                        this.state_0_ = state_0;
                        return writeToDynamicStorageNoType(pythonObject, name, value, getDict_, writeNode__);
                    }
                }
            }
            Node inliningTarget__ = null;
            if (object instanceof PythonBuiltinClass) {
                PythonBuiltinClass builtinClass = (PythonBuiltinClass) object;
                if (isAttrWritable(builtinClass)) {
                    GetDictIfExistsNode getDict_1_shared = this.getDict;
                    GetDictIfExistsNode getDict_1_;
                    if (getDict_1_shared != null) {
                        getDict_1_ = getDict_1_shared;
                    } else {
                        getDict_1_ = insert(GetDictIfExistsNodeGen.create());
                        if (getDict_1_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // A null dict selects dynamic storage for this builtin class.
                    if (getDict_1_.execute(builtinClass) == null) {
                        inliningTarget__ = this;
                        if (this.getDict == null) {
                            VarHandle.storeStoreFence();
                            this.getDict = getDict_1_;
                        }
                        DynamicObjectLibrary dylib__shared = this.dylib;
                        DynamicObjectLibrary dylib_;
                        if (dylib__shared != null) {
                            dylib_ = dylib__shared;
                        } else {
                            // Library created through the enclosing general class's factory, with
                            // the configured inline cache depth.
                            dylib_ = insert(WriteAttributeToObjectNodeGen.DYNAMIC_OBJECT_LIBRARY_.createDispatched(PythonOptions.getAttributeAccessInlineCacheMaxDepth()));
                            if (dylib_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.dylib == null) {
                            VarHandle.storeStoreFence();
                            this.dylib = dylib_;
                        }
                        TruffleString.CodePointLengthNode cpLen__shared = this.cpLen;
                        TruffleString.CodePointLengthNode cpLen_;
                        if (cpLen__shared != null) {
                            cpLen_ = cpLen__shared;
                        } else {
                            cpLen_ = insert(TruffleString.CodePointLengthNode.create());
                            if (cpLen_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.cpLen == null) {
                            VarHandle.storeStoreFence();
                            this.cpLen = cpLen_;
                        }
                        TruffleString.CodePointAtIndexNode cpAtIndex__shared = this.cpAtIndex;
                        TruffleString.CodePointAtIndexNode cpAtIndex_;
                        if (cpAtIndex__shared != null) {
                            cpAtIndex_ = cpAtIndex__shared;
                        } else {
                            cpAtIndex_ = insert(TruffleString.CodePointAtIndexNode.create());
                            if (cpAtIndex_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.cpAtIndex == null) {
                            VarHandle.storeStoreFence();
                            this.cpAtIndex = cpAtIndex_;
                        }
                        // Bit 1 added after all four shared children are in place.
                        state_0 = state_0 | 0b10 /* add-active WriteAttributeToObjectNotTypeNode.writeToDynamicStorageBuiltinType(PythonBuiltinClass, TruffleString, Object, Node, GetDictIfExistsNode, InlinedBranchProfile, DynamicObjectLibrary, CodePointLengthNode, CodePointAtIndexNode) */;
                        this.state_0_ = state_0;
                        return writeToDynamicStorageBuiltinType(builtinClass, name, value, inliningTarget__, getDict_1_, INLINED_CALL_ATTR_UPDATE, dylib_, cpLen_, cpAtIndex_);
                    }
                }
            }
            Node inliningTarget__1 = null;
            if (object instanceof PythonClass) {
                PythonClass pythonClass = (PythonClass) object;
                if (isAttrWritable(pythonClass)) {
                    GetDictIfExistsNode getDict_2_shared = this.getDict;
                    GetDictIfExistsNode getDict_2_;
                    if (getDict_2_shared != null) {
                        getDict_2_ = getDict_2_shared;
                    } else {
                        getDict_2_ = insert(GetDictIfExistsNodeGen.create());
                        if (getDict_2_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // PythonClass without a dict selects dynamic storage.
                    if (getDict_2_.execute(pythonClass) == null) {
                        inliningTarget__1 = this;
                        if (this.getDict == null) {
                            VarHandle.storeStoreFence();
                            this.getDict = getDict_2_;
                        }
                        DynamicObjectLibrary dylib_1_shared = this.dylib;
                        DynamicObjectLibrary dylib_1_;
                        if (dylib_1_shared != null) {
                            dylib_1_ = dylib_1_shared;
                        } else {
                            dylib_1_ = insert(WriteAttributeToObjectNodeGen.DYNAMIC_OBJECT_LIBRARY_.createDispatched(PythonOptions.getAttributeAccessInlineCacheMaxDepth()));
                            if (dylib_1_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.dylib == null) {
                            VarHandle.storeStoreFence();
                            this.dylib = dylib_1_;
                        }
                        TruffleString.CodePointLengthNode cpLen_1_shared = this.cpLen;
                        TruffleString.CodePointLengthNode cpLen_1_;
                        if (cpLen_1_shared != null) {
                            cpLen_1_ = cpLen_1_shared;
                        } else {
                            cpLen_1_ = insert(TruffleString.CodePointLengthNode.create());
                            if (cpLen_1_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.cpLen == null) {
                            VarHandle.storeStoreFence();
                            this.cpLen = cpLen_1_;
                        }
                        TruffleString.CodePointAtIndexNode cpAtIndex_1_shared = this.cpAtIndex;
                        TruffleString.CodePointAtIndexNode cpAtIndex_1_;
                        if (cpAtIndex_1_shared != null) {
                            cpAtIndex_1_ = cpAtIndex_1_shared;
                        } else {
                            cpAtIndex_1_ = insert(TruffleString.CodePointAtIndexNode.create());
                            if (cpAtIndex_1_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.cpAtIndex == null) {
                            VarHandle.storeStoreFence();
                            this.cpAtIndex = cpAtIndex_1_;
                        }
                        // Bit 2 added.
                        state_0 = state_0 | 0b100 /* add-active WriteAttributeToObjectNotTypeNode.writeToDynamicStoragePythonClass(PythonClass, TruffleString, Object, Node, GetDictIfExistsNode, InlinedBranchProfile, InlinedBranchProfile, DynamicObjectLibrary, CodePointLengthNode, CodePointAtIndexNode) */;
                        this.state_0_ = state_0;
                        return writeToDynamicStoragePythonClass(pythonClass, name, value, inliningTarget__1, getDict_2_, INLINED_WRITE_TO_DYNAMIC_STORAGE_PYTHON_CLASS_CALL_ATTR_UPDATE_,
                                        INLINED_WRITE_TO_DYNAMIC_STORAGE_PYTHON_CLASS_UPDATE_FLAGS_, dylib_1_, cpLen_1_, cpAtIndex_1_);
                    }
                }
            }
            PDict dict__ = null;
            Node inliningTarget__2 = null;
            if (object instanceof PythonObject) {
                PythonObject pythonObject2 = (PythonObject) object;
                GetDictIfExistsNode getDict_3_shared = this.getDict;
                GetDictIfExistsNode getDict_3_;
                if (getDict_3_shared != null) {
                    getDict_3_ = getDict_3_shared;
                } else {
                    getDict_3_ = insert(GetDictIfExistsNodeGen.create());
                    if (getDict_3_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Dict fetched once; its value is the write target when the guard holds.
                dict__ = getDict_3_.execute(pythonObject2);
                if (dict__ != null && !PGuards.isManagedClass(pythonObject2)) {
                    inliningTarget__2 = this;
                    if (this.getDict == null) {
                        VarHandle.storeStoreFence();
                        this.getDict = getDict_3_;
                    }
                    // Bit 3 added; no child of its own besides the shared getDict.
                    state_0 = state_0 | 0b1000 /* add-active WriteAttributeToObjectNotTypeNode.writeToDictNoType(PythonObject, TruffleString, Object, Node, GetDictIfExistsNode, PDict, InlinedBranchProfile, HashingStorageSetItem) */;
                    this.state_0_ = state_0;
                    return writeToDictNoType(pythonObject2, name, value, inliningTarget__2, getDict_3_, dict__, INLINED_UPDATE_STORAGE, INLINED_SET_HASHING_STORAGE_ITEM);
                }
            }
            PDict dict__1 = null;
            Node inliningTarget__3 = null;
            if (object instanceof PythonBuiltinClass) {
                PythonBuiltinClass builtinClass2 = (PythonBuiltinClass) object;
                GetDictIfExistsNode getDict_4_shared = this.getDict;
                GetDictIfExistsNode getDict_4_;
                if (getDict_4_shared != null) {
                    getDict_4_ = getDict_4_shared;
                } else {
                    getDict_4_ = insert(GetDictIfExistsNodeGen.create());
                    if (getDict_4_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Builtin class with a dict.
                dict__1 = getDict_4_.execute(builtinClass2);
                if (dict__1 != null) {
                    inliningTarget__3 = this;
                    if (this.getDict == null) {
                        VarHandle.storeStoreFence();
                        this.getDict = getDict_4_;
                    }
                    TruffleString.CodePointLengthNode cpLen_2_shared = this.cpLen;
                    TruffleString.CodePointLengthNode cpLen_2_;
                    if (cpLen_2_shared != null) {
                        cpLen_2_ = cpLen_2_shared;
                    } else {
                        cpLen_2_ = insert(TruffleString.CodePointLengthNode.create());
                        if (cpLen_2_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.cpLen == null) {
                        VarHandle.storeStoreFence();
                        this.cpLen = cpLen_2_;
                    }
                    TruffleString.CodePointAtIndexNode cpAtIndex_2_shared = this.cpAtIndex;
                    TruffleString.CodePointAtIndexNode cpAtIndex_2_;
                    if (cpAtIndex_2_shared != null) {
                        cpAtIndex_2_ = cpAtIndex_2_shared;
                    } else {
                        cpAtIndex_2_ = insert(TruffleString.CodePointAtIndexNode.create());
                        if (cpAtIndex_2_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.cpAtIndex == null) {
                        VarHandle.storeStoreFence();
                        this.cpAtIndex = cpAtIndex_2_;
                    }
                    // Bit 4 added.
                    state_0 = state_0 | 0b10000 /* add-active WriteAttributeToObjectNotTypeNode.writeToDictBuiltinType(PythonBuiltinClass, TruffleString, Object, Node, GetDictIfExistsNode, PDict, InlinedBranchProfile, InlinedBranchProfile, HashingStorageSetItem, CodePointLengthNode, CodePointAtIndexNode) */;
                    this.state_0_ = state_0;
                    return writeToDictBuiltinType(builtinClass2, name, value, inliningTarget__3, getDict_4_, dict__1, INLINED_CALL_ATTR_UPDATE, INLINED_UPDATE_STORAGE, INLINED_SET_HASHING_STORAGE_ITEM,
                                    cpLen_2_, cpAtIndex_2_);
                }
            }
            PDict dict__2 = null;
            Node inliningTarget__4 = null;
            if (object instanceof PythonClass) {
                PythonClass pythonClass2 = (PythonClass) object;
                GetDictIfExistsNode getDict_5_shared = this.getDict;
                GetDictIfExistsNode getDict_5_;
                if (getDict_5_shared != null) {
                    getDict_5_ = getDict_5_shared;
                } else {
                    getDict_5_ = insert(GetDictIfExistsNodeGen.create());
                    if (getDict_5_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // PythonClass with a dict.
                dict__2 = getDict_5_.execute(pythonClass2);
                if (dict__2 != null) {
                    inliningTarget__4 = this;
                    if (this.getDict == null) {
                        VarHandle.storeStoreFence();
                        this.getDict = getDict_5_;
                    }
                    TruffleString.CodePointLengthNode cpLen_3_shared = this.cpLen;
                    TruffleString.CodePointLengthNode cpLen_3_;
                    if (cpLen_3_shared != null) {
                        cpLen_3_ = cpLen_3_shared;
                    } else {
                        cpLen_3_ = insert(TruffleString.CodePointLengthNode.create());
                        if (cpLen_3_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.cpLen == null) {
                        VarHandle.storeStoreFence();
                        this.cpLen = cpLen_3_;
                    }
                    TruffleString.CodePointAtIndexNode cpAtIndex_3_shared = this.cpAtIndex;
                    TruffleString.CodePointAtIndexNode cpAtIndex_3_;
                    if (cpAtIndex_3_shared != null) {
                        cpAtIndex_3_ = cpAtIndex_3_shared;
                    } else {
                        cpAtIndex_3_ = insert(TruffleString.CodePointAtIndexNode.create());
                        if (cpAtIndex_3_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.cpAtIndex == null) {
                        VarHandle.storeStoreFence();
                        this.cpAtIndex = cpAtIndex_3_;
                    }
                    // Bit 5 added.
                    state_0 = state_0 | 0b100000 /* add-active WriteAttributeToObjectNotTypeNode.writeToDictClass(PythonClass, TruffleString, Object, Node, GetDictIfExistsNode, PDict, InlinedBranchProfile, InlinedBranchProfile, HashingStorageSetItem, CodePointLengthNode, CodePointAtIndexNode) */;
                    this.state_0_ = state_0;
                    return writeToDictClass(pythonClass2, name, value, inliningTarget__4, getDict_5_, dict__2, INLINED_CALL_ATTR_UPDATE, INLINED_UPDATE_STORAGE, INLINED_SET_HASHING_STORAGE_ITEM, cpLen_3_,
                                    cpAtIndex_3_);
                }
            }
            if (object instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType builtinClassType = (PythonBuiltinClassType) object;
                // The recursive child is a general cached write node, created fresh for this
                // strategy.
                WriteAttributeToObjectNode recursive__ = this.insert(WriteAttributeToObjectNode.create());
                Objects.requireNonNull(recursive__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.pBCT_recursive_ = recursive__;
                // Bit 6 added.
                state_0 = state_0 | 0b1000000 /* add-active WriteAttributeToObjectNotTypeNode.doPBCT(PythonBuiltinClassType, TruffleString, Object, WriteAttributeToObjectNode) */;
                this.state_0_ = state_0;
                return doPBCT(builtinClassType, name, value, recursive__);
            }
            // Native objects match unconditionally once their type is known, so no later block is
            // reached for them.
            Node inliningTarget__5 = null;
            if (object instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) object;
                // The inlining target is set before creating children because no guard remains
                // that could still fail.
                inliningTarget__5 = this;
                GetDictIfExistsNode getDict_6_shared = this.getDict;
                GetDictIfExistsNode getDict_6_;
                if (getDict_6_shared != null) {
                    getDict_6_ = getDict_6_shared;
                } else {
                    // Same shared getDict as the other strategies, created here if none exists
                    // yet.
                    getDict_6_ = insert(GetDictIfExistsNodeGen.create());
                    if (getDict_6_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getDict == null) {
                    VarHandle.storeStoreFence();
                    this.getDict = getDict_6_;
                }
                PRaiseNode raiseNode__shared = this.raiseNode;
                PRaiseNode raiseNode_;
                if (raiseNode__shared != null) {
                    raiseNode_ = raiseNode__shared;
                } else {
                    // PRaiseNode shared with doError.
                    raiseNode_ = insert(PRaiseNode.create());
                    if (raiseNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.raiseNode == null) {
                    VarHandle.storeStoreFence();
                    this.raiseNode = raiseNode_;
                }
                // Bit 7 added.
                state_0 = state_0 | 0b10000000 /* add-active WriteAttributeToObjectNotTypeNode.writeNativeObject(PythonAbstractNativeObject, TruffleString, Object, Node, GetDictIfExistsNode, HashingStorageSetItem, InlinedBranchProfile, PRaiseNode) */;
                this.state_0_ = state_0;
                return writeNativeObject(nativeObject, name, value, inliningTarget__5, getDict_6_, INLINED_SET_HASHING_STORAGE_ITEM, INLINED_UPDATE_STORAGE, raiseNode_);
            }
            // Last resort: getDict is created to evaluate isErrorCase and published only if it
            // holds.
            GetDictIfExistsNode getDict_7_shared = this.getDict;
            GetDictIfExistsNode getDict_7_;
            if (getDict_7_shared != null) {
                getDict_7_ = getDict_7_shared;
            } else {
                getDict_7_ = insert(GetDictIfExistsNodeGen.create());
                if (getDict_7_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // isErrorCase decides whether the receiver is routed to doError or rejected.
            if (isErrorCase(getDict_7_, object)) {
                if (this.getDict == null) {
                    VarHandle.storeStoreFence();
                    this.getDict = getDict_7_;
                }
                PRaiseNode raiseNode_1_shared = this.raiseNode;
                PRaiseNode raiseNode_1_;
                if (raiseNode_1_shared != null) {
                    raiseNode_1_ = raiseNode_1_shared;
                } else {
                    raiseNode_1_ = insert(PRaiseNode.create());
                    if (raiseNode_1_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.raiseNode == null) {
                    VarHandle.storeStoreFence();
                    this.raiseNode = raiseNode_1_;
                }
                // Bit 8 added; doError is then tried last on the fast path.
                state_0 = state_0 | 0b100000000 /* add-active WriteAttributeToObjectNotTypeNode.doError(Object, TruffleString, Object, GetDictIfExistsNode, PRaiseNode) */;
                this.state_0_ = state_0;
                return doError(object, name, value, getDict_7_, raiseNode_1_);
            }
            // Reached when isErrorCase is false for a receiver no earlier block accepted.
            throw new UnsupportedSpecializationException(this, null, object, name, value);
        }

        /**
         * TruffleBoundary keeps building the exception out of compiled code; the uncached node
         * throws what this returns.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode_, Object object, Object name, Object value) {
            return new UnsupportedSpecializationException(thisNode_, null, object, name, value);
        }

        /**
         * Factory for a fresh cached node.
         */
        @NeverDefault
        public static WriteAttributeToObjectNode.WriteAttributeToObjectNotTypeNode create() {
            return new WriteAttributeToObjectNotTypeNodeGen();
        }

        /**
         * Returns the shared stateless singleton rather than a new node.
         */
        @NeverDefault
        public static WriteAttributeToObjectNode.WriteAttributeToObjectNotTypeNode getUncached() {
            return UNCACHED;
        }

        /**
         * Stateless variant, DenyReplace and unadoptable, whose execute runs behind a
         * TruffleBoundary. It re-evaluates every guard on each call with uncached helpers, in the
         * same order as executeAndSpecialize, and never records state, so the same receiver always
         * takes the same path.
         */
        @GeneratedBy(WriteAttributeToObjectNode.WriteAttributeToObjectNotTypeNode.class)
        @DenyReplace
        private static final class Uncached extends WriteAttributeToObjectNode.WriteAttributeToObjectNotTypeNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean execute(Object object, TruffleString name, Object value) {
                if (object instanceof PythonObject) {
                    PythonObject pythonObject = (PythonObject) object;
                    // The uncached GetDictIfExistsNode serves both the guard and the write.
                    if (isAttrWritable(pythonObject) && writeToDynamicStorageNoTypeGuard(pythonObject, GetDictIfExistsNode.getUncached())) {
                        return writeToDynamicStorageNoType(pythonObject, name, value, GetDictIfExistsNode.getUncached(), WriteAttributeToPythonObjectNode.getUncached());
                    }
                }
                if (object instanceof PythonBuiltinClass) {
                    PythonBuiltinClass builtinClass = (PythonBuiltinClass) object;
                    // Writable builtin class with no dict; the uncached dict lookup decides the
                    // case.
                    if (isAttrWritable(builtinClass) && GetDictIfExistsNode.getUncached().execute(builtinClass) == null) {
                        // The node itself is the inlining target; uncached profiles keep no state,
                        // so nothing is recorded.
                        return writeToDynamicStorageBuiltinType(builtinClass, name, value, this, GetDictIfExistsNode.getUncached(), InlinedBranchProfile.getUncached(),
                                        DYNAMIC_OBJECT_LIBRARY_.getUncached(), TruffleString.CodePointLengthNode.getUncached(), TruffleString.CodePointAtIndexNode.getUncached());
                    }
                }
                if (object instanceof PythonClass) {
                    PythonClass pythonClass = (PythonClass) object;
                    // Writable PythonClass with no dict.
                    if (isAttrWritable(pythonClass) && GetDictIfExistsNode.getUncached().execute(pythonClass) == null) {
                        // Both PythonClass profiles are uncached instances.
                        return writeToDynamicStoragePythonClass(pythonClass, name, value, this, GetDictIfExistsNode.getUncached(), InlinedBranchProfile.getUncached(), InlinedBranchProfile.getUncached(),
                                        DYNAMIC_OBJECT_LIBRARY_.getUncached(), TruffleString.CodePointLengthNode.getUncached(), TruffleString.CodePointAtIndexNode.getUncached());
                    }
                }
                if (object instanceof PythonObject) {
                    PythonObject pythonObject2 = (PythonObject) object;
                    // The dict is looked up twice, once for the guard and once for the write
                    // argument, as there is no local to hold it.
                    if (GetDictIfExistsNode.getUncached().execute(pythonObject2) != null && !PGuards.isManagedClass(pythonObject2)) {
                        return writeToDictNoType(pythonObject2, name, value, this, GetDictIfExistsNode.getUncached(), GetDictIfExistsNode.getUncached().execute(pythonObject2), InlinedBranchProfile.getUncached(),
                                        HashingStorageNodesFactory.HashingStorageSetItemNodeGen.getUncached());
                    }
                }
                if (object instanceof PythonBuiltinClass) {
                    PythonBuiltinClass builtinClass2 = (PythonBuiltinClass) object;
                    // Builtin class with a dict; again looked up for the guard and again for the
                    // call.
                    if (GetDictIfExistsNode.getUncached().execute(builtinClass2) != null) {
                        return writeToDictBuiltinType(builtinClass2, name, value, this, GetDictIfExistsNode.getUncached(), GetDictIfExistsNode.getUncached().execute(builtinClass2),
                                        InlinedBranchProfile.getUncached(), InlinedBranchProfile.getUncached(), HashingStorageNodesFactory.HashingStorageSetItemNodeGen.getUncached(),
                                        TruffleString.CodePointLengthNode.getUncached(), TruffleString.CodePointAtIndexNode.getUncached());
                    }
                }
                if (object instanceof PythonClass) {
                    PythonClass pythonClass2 = (PythonClass) object;
                    // PythonClass with a dict.
                    if (GetDictIfExistsNode.getUncached().execute(pythonClass2) != null) {
                        return writeToDictClass(pythonClass2, name, value, this, GetDictIfExistsNode.getUncached(), GetDictIfExistsNode.getUncached().execute(pythonClass2), InlinedBranchProfile.getUncached(),
                                        InlinedBranchProfile.getUncached(), HashingStorageNodesFactory.HashingStorageSetItemNodeGen.getUncached(), TruffleString.CodePointLengthNode.getUncached(),
                                        TruffleString.CodePointAtIndexNode.getUncached());
                    }
                }
                if (object instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType builtinClassType = (PythonBuiltinClassType) object;
                    // doPBCT gets the uncached general node as its recursive writer.
                    return doPBCT(builtinClassType, name, value, WriteAttributeToObjectNode.getUncached());
                }
                if (object instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) object;
                    // Native objects always take writeNativeObject with uncached set-item, profile
                    // and raise nodes.
                    return writeNativeObject(nativeObject, name, value, this, GetDictIfExistsNode.getUncached(), HashingStorageNodesFactory.HashingStorageSetItemNodeGen.getUncached(),
                                    InlinedBranchProfile.getUncached(), PRaiseNode.getUncached());
                }
                // Catch-all for receivers isErrorCase accepts.
                if (isErrorCase(GetDictIfExistsNode.getUncached(), object)) {
                    return doError(object, name, value, GetDictIfExistsNode.getUncached(), PRaiseNode.getUncached());
                }
                // No case applies; the exception is built behind a TruffleBoundary.
                throw WriteAttributeToObjectNotTypeNodeGen.newUnsupportedSpecializationException3(this, object, name, value);
            }

        }
    }

    /**
     * Cached variant with ten strategies in bits 0 to 9: the seven common ones,
     * writeNativeClassSimple at bit 7 and writeNativeClassGeneric at bit 8 for a
     * PythonAbstractNativeObject, and doError at bit 9. Native receivers use the CStructAccess
     * read nodes in getNativeFlags and getNativeDict instead of getDict, and simple is replaced by
     * generic once the latter is installed.
     */
    @GeneratedBy(WriteAttributeToObjectNode.WriteAttributeToObjectTpDictNode.class)
    protected static final class WriteAttributeToObjectTpDictNodeGen extends WriteAttributeToObjectNode.WriteAttributeToObjectTpDictNode {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_0_WriteAttributeToObjectTpDictNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Handle on writeNativeClassGeneric_state_0_ inside WriteNativeClassGenericData, built
         * with that class's lookup so its private field can be reached.
         */
        private static final InlineSupport.StateField WRITE_NATIVE_CLASS_GENERIC__WRITE_ATTRIBUTE_TO_OBJECT_TP_DICT_NODE_WRITE_NATIVE_CLASS_GENERIC_STATE_0_UPDATER = InlineSupport.StateField
                        .create(WriteNativeClassGenericData.lookup_(), "writeNativeClassGeneric_state_0_");
        /**
         * Shared profile at bit 10.
         */
        private static final InlinedBranchProfile INLINED_CALL_ATTR_UPDATE = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_UPDATER.subUpdater(10, 1)));
        /**
         * Storage-update profile at bit 13, used by the dict strategies and
         * writeNativeClassSimple.
         */
        private static final InlinedBranchProfile INLINED_UPDATE_STORAGE = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_UPDATER.subUpdater(13, 1)));
        /**
         * Set-item helper at bits 14 to 19 with five child slots; shared by the dict strategies
         * and writeNativeClassSimple.
         */
        private static final HashingStorageNodes.HashingStorageSetItem INLINED_SET_HASHING_STORAGE_ITEM = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(
                        HashingStorageNodes.HashingStorageSetItem.class,
                        STATE_0_UPDATER.subUpdater(14, 6),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem_field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem_field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem_field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem_field4_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem_field5_", Node.class)));
        /**
         * First PythonClass dynamic-storage profile, bit 11.
         */
        private static final InlinedBranchProfile INLINED_WRITE_TO_DYNAMIC_STORAGE_PYTHON_CLASS_CALL_ATTR_UPDATE_ = InlinedBranchProfile
                        .inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_WriteAttributeToObjectTpDictNode_UPDATER.subUpdater(11, 1)));
        /**
         * Second PythonClass dynamic-storage profile, bit 12.
         */
        private static final InlinedBranchProfile INLINED_WRITE_TO_DYNAMIC_STORAGE_PYTHON_CLASS_UPDATE_FLAGS_ = InlinedBranchProfile
                        .inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_WriteAttributeToObjectTpDictNode_UPDATER.subUpdater(12, 1)));
        /**
         * Separate set-item helper for the generic native path, using bits 0 to 5 of the data
         * node's state and its five own child slots, so it keeps no bits in this node's state_0_.
         */
        private static final HashingStorageNodes.HashingStorageSetItem INLINED_WRITE_NATIVE_CLASS_GENERIC_SET_HASHING_STORAGE_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen
                        .inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class,
                        WRITE_NATIVE_CLASS_GENERIC__WRITE_ATTRIBUTE_TO_OBJECT_TP_DICT_NODE_WRITE_NATIVE_CLASS_GENERIC_STATE_0_UPDATER.subUpdater(0, 6),
                        InlineSupport.ReferenceField.create(WriteNativeClassGenericData.lookup_(), "writeNativeClassGeneric_setHashingStorageItem__field1_", Node.class),
                        InlineSupport.ReferenceField.create(WriteNativeClassGenericData.lookup_(), "writeNativeClassGeneric_setHashingStorageItem__field2_", Node.class),
                        InlineSupport.ReferenceField.create(WriteNativeClassGenericData.lookup_(), "writeNativeClassGeneric_setHashingStorageItem__field3_", Node.class),
                        InlineSupport.ReferenceField.create(WriteNativeClassGenericData.lookup_(), "writeNativeClassGeneric_setHashingStorageItem__field4_", Node.class),
                        InlineSupport.ReferenceField.create(WriteNativeClassGenericData.lookup_(), "writeNativeClassGeneric_setHashingStorageItem__field5_", Node.class)));
        /**
         * Storage-update profile for the generic native path at bit 6 of the data node's state.
         */
        private static final InlinedBranchProfile INLINED_WRITE_NATIVE_CLASS_GENERIC_UPDATE_STORAGE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(
                        InlinedBranchProfile.class, WRITE_NATIVE_CLASS_GENERIC__WRITE_ATTRIBUTE_TO_OBJECT_TP_DICT_NODE_WRITE_NATIVE_CLASS_GENERIC_STATE_0_UPDATER.subUpdater(6, 1)));
        /**
         * Profile at bit 7 of the data node's state, passed to writeNativeClassGeneric alongside
         * canBeSpecial-related work.
         */
        private static final InlinedBranchProfile INLINED_WRITE_NATIVE_CLASS_GENERIC_CAN_BE_SPECIAL_SLOT_ = InlinedBranchProfile
                        .inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, WRITE_NATIVE_CLASS_GENERIC__WRITE_ATTRIBUTE_TO_OBJECT_TP_DICT_NODE_WRITE_NATIVE_CLASS_GENERIC_STATE_0_UPDATER
                                        .subUpdater(7, 1)));
        /**
         * Inlined IsTypeNode using bits 8 to 12 of the data node's state and one child slot there.
         */
        private static final TypeNodes.IsTypeNode INLINED_WRITE_NATIVE_CLASS_GENERIC_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class,
                        WRITE_NATIVE_CLASS_GENERIC__WRITE_ATTRIBUTE_TO_OBJECT_TP_DICT_NODE_WRITE_NATIVE_CLASS_GENERIC_STATE_0_UPDATER.subUpdater(8, 5),
                        InlineSupport.ReferenceField.create(WriteNativeClassGenericData.lookup_(), "writeNativeClassGeneric_isTypeNode__field1_", Node.class)));
        /**
         * Single stateless instance returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bits 0 to 9 mark active strategies, bits 10 to 19 belong to the inlined helpers of the
         * non-generic paths.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child private GetDictIfExistsNode getDict;
        @Child private DynamicObjectLibrary dylib;
        @Child private TruffleString.CodePointLengthNode cpLen;
        @Child private TruffleString.CodePointAtIndexNode cpAtIndex;
        @Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem_field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem_field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem_field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem_field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem_field5_;
        /**
         * Native read nodes shared by both native strategies.
         */
        @Child private CStructAccess.ReadI64Node getNativeFlags;
        @Child private CStructAccess.ReadObjectNode getNativeDict;
        /**
         * Shared by both native strategies and doError.
         */
        @Child private PRaiseNode raiseNode;
        @Child private WriteAttributeToPythonObjectNode writeToDynamicStorageNoType_writeNode_;
        @Child private WriteAttributeToObjectNode pBCT_recursive_;
        /**
         * Null until writeNativeClassGeneric is installed; holds that strategy's inlined state and
         * its equal node.
         */
        @Child private WriteNativeClassGenericData writeNativeClassGeneric_cache;

        private WriteAttributeToObjectTpDictNodeGen() {
        }

        @Override
        public boolean execute(Object object, TruffleString name, Object value) {
            int state_0 = state_0_;
            // 0b1111111111 spans all ten strategy bits.
            if ((state_0 & 0b1111111111) != 0 /* is-active WriteAttributeToObjectTpDictNode.writeToDynamicStorageNoType(PythonObject, TruffleString, Object, GetDictIfExistsNode, WriteAttributeToPythonObjectNode) || WriteAttributeToObjectTpDictNode.writeToDynamicStorageBuiltinType(PythonBuiltinClass, TruffleString, Object, Node, GetDictIfExistsNode, InlinedBranchProfile, DynamicObjectLibrary, CodePointLengthNode, CodePointAtIndexNode) || WriteAttributeToObjectTpDictNode.writeToDynamicStoragePythonClass(PythonClass, TruffleString, Object, Node, GetDictIfExistsNode, InlinedBranchProfile, InlinedBranchProfile, DynamicObjectLibrary, CodePointLengthNode, CodePointAtIndexNode) || WriteAttributeToObjectTpDictNode.writeToDictNoType(PythonObject, TruffleString, Object, Node, GetDictIfExistsNode, PDict, InlinedBranchProfile, HashingStorageSetItem) || WriteAttributeToObjectTpDictNode.writeToDictBuiltinType(PythonBuiltinClass, TruffleString, Object, Node, GetDictIfExistsNode, PDict, InlinedBranchProfile, InlinedBranchProfile, HashingStorageSetItem, CodePointLengthNode, CodePointAtIndexNode) || WriteAttributeToObjectTpDictNode.writeToDictClass(PythonClass, TruffleString, Object, Node, GetDictIfExistsNode, PDict, InlinedBranchProfile, InlinedBranchProfile, HashingStorageSetItem, CodePointLengthNode, CodePointAtIndexNode) || WriteAttributeToObjectTpDictNode.doPBCT(PythonBuiltinClassType, TruffleString, Object, WriteAttributeToObjectNode) || WriteAttributeToObjectTpDictNode.writeNativeClassSimple(PythonAbstractNativeObject, TruffleString, Object, Node, ReadI64Node, ReadObjectNode, HashingStorageSetItem, InlinedBranchProfile, PRaiseNode, CodePointLengthNode, CodePointAtIndexNode) || WriteAttributeToObjectTpDictNode.writeNativeClassGeneric(PythonAbstractNativeObject, TruffleString, Object, Node, ReadI64Node, ReadObjectNode, HashingStorageSetItem, InlinedBranchProfile, InlinedBranchProfile, IsTypeNode, PRaiseNode, CodePointLengthNode, CodePointAtIndexNode, EqualNode) || WriteAttributeToObjectTpDictNode.doError(Object, TruffleString, Object, GetDictIfExistsNode, PRaiseNode)} */) {
                // Object dynamic-storage write, first as in the other kinds.
                if ((state_0 & 0b1) != 0 /* is-active WriteAttributeToObjectTpDictNode.writeToDynamicStorageNoType(PythonObject, TruffleString, Object, GetDictIfExistsNode, WriteAttributeToPythonObjectNode) */ && object instanceof PythonObject) {
                    PythonObject pythonObject = (PythonObject) object;
                    {
                        GetDictIfExistsNode getDict_ = this.getDict;
                        if (getDict_ != null) {
                            WriteAttributeToPythonObjectNode writeNode__ = this.writeToDynamicStorageNoType_writeNode_;
                            if (writeNode__ != null && isAttrWritable(pythonObject) && writeToDynamicStorageNoTypeGuard(pythonObject, getDict_)) {
                                return writeToDynamicStorageNoType(pythonObject, name, value, getDict_, writeNode__);
                            }
                        }
                    }
                }
                // Writable builtin class with no dict.
                if ((state_0 & 0b10) != 0 /* is-active WriteAttributeToObjectTpDictNode.writeToDynamicStorageBuiltinType(PythonBuiltinClass, TruffleString, Object, Node, GetDictIfExistsNode, InlinedBranchProfile, DynamicObjectLibrary, CodePointLengthNode, CodePointAtIndexNode) */ && object instanceof PythonBuiltinClass) {
                    PythonBuiltinClass builtinClass = (PythonBuiltinClass) object;
                    {
                        GetDictIfExistsNode getDict_1_ = this.getDict;
                        if (getDict_1_ != null) {
                            DynamicObjectLibrary dylib_ = this.dylib;
                            if (dylib_ != null) {
                                TruffleString.CodePointLengthNode cpLen_ = this.cpLen;
                                if (cpLen_ != null) {
                                    TruffleString.CodePointAtIndexNode cpAtIndex_ = this.cpAtIndex;
                                    if (cpAtIndex_ != null && isAttrWritable(builtinClass) && getDict_1_.execute(builtinClass) == null) {
                                        Node inliningTarget__ = this;
                                        return writeToDynamicStorageBuiltinType(builtinClass, name, value, inliningTarget__, getDict_1_, INLINED_CALL_ATTR_UPDATE, dylib_, cpLen_, cpAtIndex_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Writable PythonClass with no dict.
                if ((state_0 & 0b100) != 0 /* is-active WriteAttributeToObjectTpDictNode.writeToDynamicStoragePythonClass(PythonClass, TruffleString, Object, Node, GetDictIfExistsNode, InlinedBranchProfile, InlinedBranchProfile, DynamicObjectLibrary, CodePointLengthNode, CodePointAtIndexNode) */ && object instanceof PythonClass) {
                    PythonClass pythonClass = (PythonClass) object;
                    {
                        GetDictIfExistsNode getDict_2_ = this.getDict;
                        if (getDict_2_ != null) {
                            DynamicObjectLibrary dylib_1_ = this.dylib;
                            if (dylib_1_ != null) {
                                TruffleString.CodePointLengthNode cpLen_1_ = this.cpLen;
                                if (cpLen_1_ != null) {
                                    TruffleString.CodePointAtIndexNode cpAtIndex_1_ = this.cpAtIndex;
                                    if (cpAtIndex_1_ != null && isAttrWritable(pythonClass) && getDict_2_.execute(pythonClass) == null) {
                                        Node inliningTarget__1 = this;
                                        return writeToDynamicStoragePythonClass(pythonClass, name, value, inliningTarget__1, getDict_2_, INLINED_WRITE_TO_DYNAMIC_STORAGE_PYTHON_CLASS_CALL_ATTR_UPDATE_,
                                                        INLINED_WRITE_TO_DYNAMIC_STORAGE_PYTHON_CLASS_UPDATE_FLAGS_, dylib_1_, cpLen_1_, cpAtIndex_1_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Object with a dict that is not a managed class.
                if ((state_0 & 0b1000) != 0 /* is-active WriteAttributeToObjectTpDictNode.writeToDictNoType(PythonObject, TruffleString, Object, Node, GetDictIfExistsNode, PDict, InlinedBranchProfile, HashingStorageSetItem) */ && object instanceof PythonObject) {
                    PythonObject pythonObject2 = (PythonObject) object;
                    {
                        GetDictIfExistsNode getDict_3_ = this.getDict;
                        if (getDict_3_ != null) {
                            PDict dict__ = getDict_3_.execute(pythonObject2);
                            if (dict__ != null && !PGuards.isManagedClass(pythonObject2)) {
                                Node inliningTarget__2 = this;
                                return writeToDictNoType(pythonObject2, name, value, inliningTarget__2, getDict_3_, dict__, INLINED_UPDATE_STORAGE, INLINED_SET_HASHING_STORAGE_ITEM);
                            }
                        }
                    }
                }
                // Builtin class with a dict.
                if ((state_0 & 0b10000) != 0 /* is-active WriteAttributeToObjectTpDictNode.writeToDictBuiltinType(PythonBuiltinClass, TruffleString, Object, Node, GetDictIfExistsNode, PDict, InlinedBranchProfile, InlinedBranchProfile, HashingStorageSetItem, CodePointLengthNode, CodePointAtIndexNode) */ && object instanceof PythonBuiltinClass) {
                    PythonBuiltinClass builtinClass2 = (PythonBuiltinClass) object;
                    {
                        GetDictIfExistsNode getDict_4_ = this.getDict;
                        if (getDict_4_ != null) {
                            TruffleString.CodePointLengthNode cpLen_2_ = this.cpLen;
                            if (cpLen_2_ != null) {
                                TruffleString.CodePointAtIndexNode cpAtIndex_2_ = this.cpAtIndex;
                                if (cpAtIndex_2_ != null) {
                                    PDict dict__1 = getDict_4_.execute(builtinClass2);
                                    if (dict__1 != null) {
                                        Node inliningTarget__3 = this;
                                        return writeToDictBuiltinType(builtinClass2, name, value, inliningTarget__3, getDict_4_, dict__1, INLINED_CALL_ATTR_UPDATE, INLINED_UPDATE_STORAGE,
                                                        INLINED_SET_HASHING_STORAGE_ITEM, cpLen_2_, cpAtIndex_2_);
                                    }
                                }
                            }
                        }
                    }
                }
                // PythonClass with a dict.
                if ((state_0 & 0b100000) != 0 /* is-active WriteAttributeToObjectTpDictNode.writeToDictClass(PythonClass, TruffleString, Object, Node, GetDictIfExistsNode, PDict, InlinedBranchProfile, InlinedBranchProfile, HashingStorageSetItem, CodePointLengthNode, CodePointAtIndexNode) */ && object instanceof PythonClass) {
                    PythonClass pythonClass2 = (PythonClass) object;
                    {
                        GetDictIfExistsNode getDict_5_ = this.getDict;
                        if (getDict_5_ != null) {
                            TruffleString.CodePointLengthNode cpLen_3_ = this.cpLen;
                            if (cpLen_3_ != null) {
                                TruffleString.CodePointAtIndexNode cpAtIndex_3_ = this.cpAtIndex;
                                if (cpAtIndex_3_ != null) {
                                    PDict dict__2 = getDict_5_.execute(pythonClass2);
                                    if (dict__2 != null) {
                                        Node inliningTarget__4 = this;
                                        return writeToDictClass(pythonClass2, name, value, inliningTarget__4, getDict_5_, dict__2, INLINED_CALL_ATTR_UPDATE, INLINED_UPDATE_STORAGE,
                                                        INLINED_SET_HASHING_STORAGE_ITEM, cpLen_3_, cpAtIndex_3_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Builtin class type through the general recursive node.
                if ((state_0 & 0b1000000) != 0 /* is-active WriteAttributeToObjectTpDictNode.doPBCT(PythonBuiltinClassType, TruffleString, Object, WriteAttributeToObjectNode) */ && object instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType builtinClassType = (PythonBuiltinClassType) object;
                    {
                        WriteAttributeToObjectNode recursive__ = this.pBCT_recursive_;
                        if (recursive__ != null) {
                            return doPBCT(builtinClassType, name, value, recursive__);
                        }
                    }
                }
                // 0b110000000 is bits 7 and 8; one test covers both native strategies before each
                // is checked alone.
                if ((state_0 & 0b110000000) != 0 /* is-active WriteAttributeToObjectTpDictNode.writeNativeClassSimple(PythonAbstractNativeObject, TruffleString, Object, Node, ReadI64Node, ReadObjectNode, HashingStorageSetItem, InlinedBranchProfile, PRaiseNode, CodePointLengthNode, CodePointAtIndexNode) || WriteAttributeToObjectTpDictNode.writeNativeClassGeneric(PythonAbstractNativeObject, TruffleString, Object, Node, ReadI64Node, ReadObjectNode, HashingStorageSetItem, InlinedBranchProfile, InlinedBranchProfile, IsTypeNode, PRaiseNode, CodePointLengthNode, CodePointAtIndexNode, EqualNode) */ && object instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) object;
                    // Simple path only while bit 7 is set; installing the generic path clears that
                    // bit.
                    if ((state_0 & 0b10000000) != 0 /* is-active WriteAttributeToObjectTpDictNode.writeNativeClassSimple(PythonAbstractNativeObject, TruffleString, Object, Node, ReadI64Node, ReadObjectNode, HashingStorageSetItem, InlinedBranchProfile, PRaiseNode, CodePointLengthNode, CodePointAtIndexNode) */) {
                        {
                            CStructAccess.ReadI64Node getNativeFlags_ = this.getNativeFlags;
                            if (getNativeFlags_ != null) {
                                CStructAccess.ReadObjectNode getNativeDict_ = this.getNativeDict;
                                if (getNativeDict_ != null) {
                                    PRaiseNode raiseNode_ = this.raiseNode;
                                    if (raiseNode_ != null) {
                                        TruffleString.CodePointLengthNode cpLen_4_ = this.cpLen;
                                        if (cpLen_4_ != null) {
                                            TruffleString.CodePointAtIndexNode cpAtIndex_4_ = this.cpAtIndex;
                                            if (cpAtIndex_4_ != null) {
                                                // A name that canBeSpecial accepts never takes the
                                                // simple path; it falls to the generic block or, if
                                                // that is not active, to specialization.
                                                if (!SpecialMethodSlot.canBeSpecial(name, cpLen_4_, cpAtIndex_4_)) {
                                                    Node inliningTarget__5 = this;
                                                    return writeNativeClassSimple(nativeObject, name, value, inliningTarget__5, getNativeFlags_, getNativeDict_, INLINED_SET_HASHING_STORAGE_ITEM, INLINED_UPDATE_STORAGE,
                                                                    raiseNode_, cpLen_4_, cpAtIndex_4_);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100000000) != 0 /* is-active WriteAttributeToObjectTpDictNode.writeNativeClassGeneric(PythonAbstractNativeObject, TruffleString, Object, Node, ReadI64Node, ReadObjectNode, HashingStorageSetItem, InlinedBranchProfile, InlinedBranchProfile, IsTypeNode, PRaiseNode, CodePointLengthNode, CodePointAtIndexNode, EqualNode) */) {
                        {
                            // The data node's presence shows the generic strategy is ready; its
                            // equal node is read from it below.
                            WriteNativeClassGenericData s8_ = this.writeNativeClassGeneric_cache;
                            if (s8_ != null) {
                                CStructAccess.ReadI64Node getNativeFlags_1_ = this.getNativeFlags;
                                if (getNativeFlags_1_ != null) {
                                    CStructAccess.ReadObjectNode getNativeDict_1_ = this.getNativeDict;
                                    if (getNativeDict_1_ != null) {
                                        PRaiseNode raiseNode_1_ = this.raiseNode;
                                        if (raiseNode_1_ != null) {
                                            TruffleString.CodePointLengthNode cpLen_5_ = this.cpLen;
                                            if (cpLen_5_ != null) {
                                                TruffleString.CodePointAtIndexNode cpAtIndex_5_ = this.cpAtIndex;
                                                if (cpAtIndex_5_ != null) {
                                                    // The data node is the inlining target here, because
                                                    // the generic helpers keep their bits in its own
                                                    // state field.
                                                    Node inliningTarget__6 = s8_;
                                                    return writeNativeClassGeneric(nativeObject, name, value, inliningTarget__6, getNativeFlags_1_, getNativeDict_1_, INLINED_WRITE_NATIVE_CLASS_GENERIC_SET_HASHING_STORAGE_ITEM_,
                                                                    INLINED_WRITE_NATIVE_CLASS_GENERIC_UPDATE_STORAGE_, INLINED_WRITE_NATIVE_CLASS_GENERIC_CAN_BE_SPECIAL_SLOT_, INLINED_WRITE_NATIVE_CLASS_GENERIC_IS_TYPE_NODE_, raiseNode_1_,
                                                                    cpLen_5_, cpAtIndex_5_, s8_.equalNode_);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // doError is tried last and has no type test.
                if ((state_0 & 0b1000000000) != 0 /* is-active WriteAttributeToObjectTpDictNode.doError(Object, TruffleString, Object, GetDictIfExistsNode, PRaiseNode) */) {
                    {
                        GetDictIfExistsNode getDict_6_ = this.getDict;
                        if (getDict_6_ != null) {
                            PRaiseNode raiseNode_2_ = this.raiseNode;
                            if (raiseNode_2_ != null) {
                                if (isErrorCase(getDict_6_, object)) {
                                    return doError(object, name, value, getDict_6_, raiseNode_2_);
                                }
                            }
                        }
                    }
                }
            }
            // Nothing matched: invalidate compiled code before changing any compilation-final
            // field.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(object, name, value);
        }

        /**
         * Slow path over the ten strategies: the seven common ones, then native objects, where the
         * simple strategy is tried unless generic is active and generic is installed otherwise,
         * then doError, then the exception.
         */
        private boolean executeAndSpecialize(Object object, TruffleString name, Object value) {
            int state_0 = state_0_;
            if (object instanceof PythonObject) {
                PythonObject pythonObject = (PythonObject) object;
                // Non-writable objects skip this block without creating children.
                if (isAttrWritable(pythonObject)) {
                    GetDictIfExistsNode getDict__shared = this.getDict;
                    GetDictIfExistsNode getDict_;
                    if (getDict__shared != null) {
                        getDict_ = getDict__shared;
                    } else {
                        getDict_ = insert(GetDictIfExistsNodeGen.create());
                        if (getDict_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Guard with the shared or new getDict; published only on success.
                    if (writeToDynamicStorageNoTypeGuard(pythonObject, getDict_)) {
                        if (this.getDict == null) {
                            VarHandle.storeStoreFence();
                            this.getDict = getDict_;
                        }
                        // Fresh write node for this strategy.
                        WriteAttributeToPythonObjectNode writeNode__ = this.insert(WriteAttributeToPythonObjectNode.create());
                        Objects.requireNonNull(writeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.writeToDynamicStorageNoType_writeNode_ = writeNode__;
                        state_0 = state_0 | 0b1 /* add-active WriteAttributeToObjectTpDictNode.writeToDynamicStorageNoType(PythonObject, TruffleString, Object, GetDictIfExistsNode, WriteAttributeToPythonObjectNode) */;
                        this.state_0_ = state_0;
                        return writeToDynamicStorageNoType(pythonObject, name, value, getDict_, writeNode__);
                    }
                }
            }
            Node inliningTarget__ = null;
            if (object instanceof PythonBuiltinClass) {
                PythonBuiltinClass builtinClass = (PythonBuiltinClass) object;
                if (isAttrWritable(builtinClass)) {
                    GetDictIfExistsNode getDict_1_shared = this.getDict;
                    GetDictIfExistsNode getDict_1_;
                    if (getDict_1_shared != null) {
                        getDict_1_ = getDict_1_shared;
                    } else {
                        getDict_1_ = insert(GetDictIfExistsNodeGen.create());
                        if (getDict_1_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Builtin class with no dict selects dynamic storage.
                    if (getDict_1_.execute(builtinClass) == null) {
                        inliningTarget__ = this;
                        if (this.getDict == null) {
                            VarHandle.storeStoreFence();
                            this.getDict = getDict_1_;
                        }
                        DynamicObjectLibrary dylib__shared = this.dylib;
                        DynamicObjectLibrary dylib_;
                        if (dylib__shared != null) {
                            dylib_ = dylib__shared;
                        } else {
                            // Dispatched library through the general class's factory.
                            dylib_ = insert(WriteAttributeToObjectNodeGen.DYNAMIC_OBJECT_LIBRARY_.createDispatched(PythonOptions.getAttributeAccessInlineCacheMaxDepth()));
                            if (dylib_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.dylib == null) {
                            VarHandle.storeStoreFence();
                            this.dylib = dylib_;
                        }
                        TruffleString.CodePointLengthNode cpLen__shared = this.cpLen;
                        TruffleString.CodePointLengthNode cpLen_;
                        if (cpLen__shared != null) {
                            cpLen_ = cpLen__shared;
                        } else {
                            cpLen_ = insert(TruffleString.CodePointLengthNode.create());
                            if (cpLen_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.cpLen == null) {
                            VarHandle.storeStoreFence();
                            this.cpLen = cpLen_;
                        }
                        TruffleString.CodePointAtIndexNode cpAtIndex__shared = this.cpAtIndex;
                        TruffleString.CodePointAtIndexNode cpAtIndex_;
                        if (cpAtIndex__shared != null) {
                            cpAtIndex_ = cpAtIndex__shared;
                        } else {
                            cpAtIndex_ = insert(TruffleString.CodePointAtIndexNode.create());
                            if (cpAtIndex_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.cpAtIndex == null) {
                            VarHandle.storeStoreFence();
                            this.cpAtIndex = cpAtIndex_;
                        }
                        // Bit 1 added.
                        state_0 = state_0 | 0b10 /* add-active WriteAttributeToObjectTpDictNode.writeToDynamicStorageBuiltinType(PythonBuiltinClass, TruffleString, Object, Node, GetDictIfExistsNode, InlinedBranchProfile, DynamicObjectLibrary, CodePointLengthNode, CodePointAtIndexNode) */;
                        this.state_0_ = state_0;
                        return writeToDynamicStorageBuiltinType(builtinClass, name, value, inliningTarget__, getDict_1_, INLINED_CALL_ATTR_UPDATE, dylib_, cpLen_, cpAtIndex_);
                    }
                }
            }
            Node inliningTarget__1 = null;
            if (object instanceof PythonClass) {
                PythonClass pythonClass = (PythonClass) object;
                if (isAttrWritable(pythonClass)) {
                    GetDictIfExistsNode getDict_2_shared = this.getDict;
                    GetDictIfExistsNode getDict_2_;
                    if (getDict_2_shared != null) {
                        getDict_2_ = getDict_2_shared;
                    } else {
                        getDict_2_ = insert(GetDictIfExistsNodeGen.create());
                        if (getDict_2_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // PythonClass with no dict.
                    if (getDict_2_.execute(pythonClass) == null) {
                        inliningTarget__1 = this;
                        if (this.getDict == null) {
                            VarHandle.storeStoreFence();
                            this.getDict = getDict_2_;
                        }
                        DynamicObjectLibrary dylib_1_shared = this.dylib;
                        DynamicObjectLibrary dylib_1_;
                        if (dylib_1_shared != null) {
                            dylib_1_ = dylib_1_shared;
                        } else {
                            dylib_1_ = insert(WriteAttributeToObjectNodeGen.DYNAMIC_OBJECT_LIBRARY_.createDispatched(PythonOptions.getAttributeAccessInlineCacheMaxDepth()));
                            if (dylib_1_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.dylib == null) {
                            VarHandle.storeStoreFence();
                            this.dylib = dylib_1_;
                        }
                        TruffleString.CodePointLengthNode cpLen_1_shared = this.cpLen;
                        TruffleString.CodePointLengthNode cpLen_1_;
                        if (cpLen_1_shared != null) {
                            cpLen_1_ = cpLen_1_shared;
                        } else {
                            cpLen_1_ = insert(TruffleString.CodePointLengthNode.create());
                            if (cpLen_1_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.cpLen == null) {
                            VarHandle.storeStoreFence();
                            this.cpLen = cpLen_1_;
                        }
                        TruffleString.CodePointAtIndexNode cpAtIndex_1_shared = this.cpAtIndex;
                        TruffleString.CodePointAtIndexNode cpAtIndex_1_;
                        if (cpAtIndex_1_shared != null) {
                            cpAtIndex_1_ = cpAtIndex_1_shared;
                        } else {
                            cpAtIndex_1_ = insert(TruffleString.CodePointAtIndexNode.create());
                            if (cpAtIndex_1_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.cpAtIndex == null) {
                            VarHandle.storeStoreFence();
                            this.cpAtIndex = cpAtIndex_1_;
                        }
                        // Bit 2 added.
                        state_0 = state_0 | 0b100 /* add-active WriteAttributeToObjectTpDictNode.writeToDynamicStoragePythonClass(PythonClass, TruffleString, Object, Node, GetDictIfExistsNode, InlinedBranchProfile, InlinedBranchProfile, DynamicObjectLibrary, CodePointLengthNode, CodePointAtIndexNode) */;
                        this.state_0_ = state_0;
                        return writeToDynamicStoragePythonClass(pythonClass, name, value, inliningTarget__1, getDict_2_, INLINED_WRITE_TO_DYNAMIC_STORAGE_PYTHON_CLASS_CALL_ATTR_UPDATE_,
                                        INLINED_WRITE_TO_DYNAMIC_STORAGE_PYTHON_CLASS_UPDATE_FLAGS_, dylib_1_, cpLen_1_, cpAtIndex_1_);
                    }
                }
            }
            PDict dict__ = null;
            Node inliningTarget__2 = null;
            if (object instanceof PythonObject) {
                PythonObject pythonObject2 = (PythonObject) object;
                GetDictIfExistsNode getDict_3_shared = this.getDict;
                GetDictIfExistsNode getDict_3_;
                if (getDict_3_shared != null) {
                    getDict_3_ = getDict_3_shared;
                } else {
                    getDict_3_ = insert(GetDictIfExistsNodeGen.create());
                    if (getDict_3_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Dict fetched once for guard and write.
                dict__ = getDict_3_.execute(pythonObject2);
                if (dict__ != null && !PGuards.isManagedClass(pythonObject2)) {
                    inliningTarget__2 = this;
                    if (this.getDict == null) {
                        VarHandle.storeStoreFence();
                        this.getDict = getDict_3_;
                    }
                    // Bit 3 added.
                    state_0 = state_0 | 0b1000 /* add-active WriteAttributeToObjectTpDictNode.writeToDictNoType(PythonObject, TruffleString, Object, Node, GetDictIfExistsNode, PDict, InlinedBranchProfile, HashingStorageSetItem) */;
                    this.state_0_ = state_0;
                    return writeToDictNoType(pythonObject2, name, value, inliningTarget__2, getDict_3_, dict__, INLINED_UPDATE_STORAGE, INLINED_SET_HASHING_STORAGE_ITEM);
                }
            }
            PDict dict__1 = null;
            Node inliningTarget__3 = null;
            if (object instanceof PythonBuiltinClass) {
                PythonBuiltinClass builtinClass2 = (PythonBuiltinClass) object;
                GetDictIfExistsNode getDict_4_shared = this.getDict;
                GetDictIfExistsNode getDict_4_;
                if (getDict_4_shared != null) {
                    getDict_4_ = getDict_4_shared;
                } else {
                    getDict_4_ = insert(GetDictIfExistsNodeGen.create());
                    if (getDict_4_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Builtin class with a dict.
                dict__1 = getDict_4_.execute(builtinClass2);
                if (dict__1 != null) {
                    inliningTarget__3 = this;
                    if (this.getDict == null) {
                        VarHandle.storeStoreFence();
                        this.getDict = getDict_4_;
                    }
                    TruffleString.CodePointLengthNode cpLen_2_shared = this.cpLen;
                    TruffleString.CodePointLengthNode cpLen_2_;
                    if (cpLen_2_shared != null) {
                        cpLen_2_ = cpLen_2_shared;
                    } else {
                        cpLen_2_ = insert(TruffleString.CodePointLengthNode.create());
                        if (cpLen_2_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.cpLen == null) {
                        VarHandle.storeStoreFence();
                        this.cpLen = cpLen_2_;
                    }
                    TruffleString.CodePointAtIndexNode cpAtIndex_2_shared = this.cpAtIndex;
                    TruffleString.CodePointAtIndexNode cpAtIndex_2_;
                    if (cpAtIndex_2_shared != null) {
                        cpAtIndex_2_ = cpAtIndex_2_shared;
                    } else {
                        cpAtIndex_2_ = insert(TruffleString.CodePointAtIndexNode.create());
                        if (cpAtIndex_2_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.cpAtIndex == null) {
                        VarHandle.storeStoreFence();
                        this.cpAtIndex = cpAtIndex_2_;
                    }
                    // Bit 4 added.
                    state_0 = state_0 | 0b10000 /* add-active WriteAttributeToObjectTpDictNode.writeToDictBuiltinType(PythonBuiltinClass, TruffleString, Object, Node, GetDictIfExistsNode, PDict, InlinedBranchProfile, InlinedBranchProfile, HashingStorageSetItem, CodePointLengthNode, CodePointAtIndexNode) */;
                    this.state_0_ = state_0;
                    return writeToDictBuiltinType(builtinClass2, name, value, inliningTarget__3, getDict_4_, dict__1, INLINED_CALL_ATTR_UPDATE, INLINED_UPDATE_STORAGE, INLINED_SET_HASHING_STORAGE_ITEM,
                                    cpLen_2_, cpAtIndex_2_);
                }
            }
            PDict dict__2 = null;
            Node inliningTarget__4 = null;
            if (object instanceof PythonClass) {
                PythonClass pythonClass2 = (PythonClass) object;
                GetDictIfExistsNode getDict_5_shared = this.getDict;
                GetDictIfExistsNode getDict_5_;
                if (getDict_5_shared != null) {
                    getDict_5_ = getDict_5_shared;
                } else {
                    getDict_5_ = insert(GetDictIfExistsNodeGen.create());
                    if (getDict_5_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // PythonClass with a dict.
                dict__2 = getDict_5_.execute(pythonClass2);
                if (dict__2 != null) {
                    inliningTarget__4 = this;
                    if (this.getDict == null) {
                        VarHandle.storeStoreFence();
                        this.getDict = getDict_5_;
                    }
                    TruffleString.CodePointLengthNode cpLen_3_shared = this.cpLen;
                    TruffleString.CodePointLengthNode cpLen_3_;
                    if (cpLen_3_shared != null) {
                        cpLen_3_ = cpLen_3_shared;
                    } else {
                        cpLen_3_ = insert(TruffleString.CodePointLengthNode.create());
                        if (cpLen_3_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.cpLen == null) {
                        VarHandle.storeStoreFence();
                        this.cpLen = cpLen_3_;
                    }
                    TruffleString.CodePointAtIndexNode cpAtIndex_3_shared = this.cpAtIndex;
                    TruffleString.CodePointAtIndexNode cpAtIndex_3_;
                    if (cpAtIndex_3_shared != null) {
                        cpAtIndex_3_ = cpAtIndex_3_shared;
                    } else {
                        cpAtIndex_3_ = insert(TruffleString.CodePointAtIndexNode.create());
                        if (cpAtIndex_3_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.cpAtIndex == null) {
                        VarHandle.storeStoreFence();
                        this.cpAtIndex = cpAtIndex_3_;
                    }
                    // Bit 5 added.
                    state_0 = state_0 | 0b100000 /* add-active WriteAttributeToObjectTpDictNode.writeToDictClass(PythonClass, TruffleString, Object, Node, GetDictIfExistsNode, PDict, InlinedBranchProfile, InlinedBranchProfile, HashingStorageSetItem, CodePointLengthNode, CodePointAtIndexNode) */;
                    this.state_0_ = state_0;
                    return writeToDictClass(pythonClass2, name, value, inliningTarget__4, getDict_5_, dict__2, INLINED_CALL_ATTR_UPDATE, INLINED_UPDATE_STORAGE, INLINED_SET_HASHING_STORAGE_ITEM, cpLen_3_,
                                    cpAtIndex_3_);
                }
            }
            if (object instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType builtinClassType = (PythonBuiltinClassType) object;
                // General cached node used as the recursive writer.
                WriteAttributeToObjectNode recursive__ = this.insert(WriteAttributeToObjectNode.create());
                Objects.requireNonNull(recursive__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.pBCT_recursive_ = recursive__;
                // Bit 6 added.
                state_0 = state_0 | 0b1000000 /* add-active WriteAttributeToObjectTpDictNode.doPBCT(PythonBuiltinClassType, TruffleString, Object, WriteAttributeToObjectNode) */;
                this.state_0_ = state_0;
                return doPBCT(builtinClassType, name, value, recursive__);
            }
            // Native receivers are fully handled in this block: simple if allowed and its guard
            // passes, generic otherwise, so no native object reaches doError.
            if (object instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) object;
                Node inliningTarget__5 = null;
                // Once generic is active, simple is never added again, so at most one native
                // strategy is active at a time.
                if ((state_0 & 0b100000000) == 0 /* is-not-active WriteAttributeToObjectTpDictNode.writeNativeClassGeneric(PythonAbstractNativeObject, TruffleString, Object, Node, ReadI64Node, ReadObjectNode, HashingStorageSetItem, InlinedBranchProfile, InlinedBranchProfile, IsTypeNode, PRaiseNode, CodePointLengthNode, CodePointAtIndexNode, EqualNode) */) {
                    // The code-point nodes are needed to evaluate the guard, so they are created
                    // first but published only if the guard passes.
                    TruffleString.CodePointLengthNode cpLen_4_shared = this.cpLen;
                    TruffleString.CodePointLengthNode cpLen_4_;
                    if (cpLen_4_shared != null) {
                        cpLen_4_ = cpLen_4_shared;
                    } else {
                        cpLen_4_ = insert(TruffleString.CodePointLengthNode.create());
                        if (cpLen_4_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    TruffleString.CodePointAtIndexNode cpAtIndex_4_shared = this.cpAtIndex;
                    TruffleString.CodePointAtIndexNode cpAtIndex_4_;
                    if (cpAtIndex_4_shared != null) {
                        cpAtIndex_4_ = cpAtIndex_4_shared;
                    } else {
                        cpAtIndex_4_ = insert(TruffleString.CodePointAtIndexNode.create());
                        if (cpAtIndex_4_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Names that cannot be special take the simple path; a special-capable name
                    // skips to the generic setup.
                    if (!SpecialMethodSlot.canBeSpecial(name, cpLen_4_, cpAtIndex_4_)) {
                        inliningTarget__5 = this;
                        CStructAccess.ReadI64Node getNativeFlags__shared = this.getNativeFlags;
                        CStructAccess.ReadI64Node getNativeFlags_;
                        if (getNativeFlags__shared != null) {
                            getNativeFlags_ = getNativeFlags__shared;
                        } else {
                            // Native flags reader shared with the generic strategy.
                            getNativeFlags_ = insert(CStructAccess.ReadI64Node.create());
                            if (getNativeFlags_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.getNativeFlags == null) {
                            VarHandle.storeStoreFence();
                            this.getNativeFlags = getNativeFlags_;
                        }
                        CStructAccess.ReadObjectNode getNativeDict__shared = this.getNativeDict;
                        CStructAccess.ReadObjectNode getNativeDict_;
                        if (getNativeDict__shared != null) {
                            getNativeDict_ = getNativeDict__shared;
                        } else {
                            // Native dict reader shared with the generic strategy.
                            getNativeDict_ = insert(CStructAccessFactory.ReadObjectNodeGen.create());
                            if (getNativeDict_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.getNativeDict == null) {
                            VarHandle.storeStoreFence();
                            this.getNativeDict = getNativeDict_;
                        }
                        PRaiseNode raiseNode__shared = this.raiseNode;
                        PRaiseNode raiseNode_;
                        if (raiseNode__shared != null) {
                            raiseNode_ = raiseNode__shared;
                        } else {
                            raiseNode_ = insert(PRaiseNode.create());
                            if (raiseNode_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.raiseNode == null) {
                            VarHandle.storeStoreFence();
                            this.raiseNode = raiseNode_;
                        }
                        // Code-point nodes are published last among the children, still before the
                        // state bit.
                        if (this.cpLen == null) {
                            VarHandle.storeStoreFence();
                            this.cpLen = cpLen_4_;
                        }
                        if (this.cpAtIndex == null) {
                            VarHandle.storeStoreFence();
                            this.cpAtIndex = cpAtIndex_4_;
                        }
                        // Bit 7 added.
                        state_0 = state_0 | 0b10000000 /* add-active WriteAttributeToObjectTpDictNode.writeNativeClassSimple(PythonAbstractNativeObject, TruffleString, Object, Node, ReadI64Node, ReadObjectNode, HashingStorageSetItem, InlinedBranchProfile, PRaiseNode, CodePointLengthNode, CodePointAtIndexNode) */;
                        this.state_0_ = state_0;
                        return writeNativeClassSimple(nativeObject, name, value, inliningTarget__5, getNativeFlags_, getNativeDict_, INLINED_SET_HASHING_STORAGE_ITEM, INLINED_UPDATE_STORAGE, raiseNode_,
                                        cpLen_4_, cpAtIndex_4_);
                    }
                }
                // Generic setup: reached when generic was already active, or when the name can be
                // special.
                Node inliningTarget__6 = null;
                // A new data node is inserted each time this strategy is installed, so nodes it
                // adopts belong to this tree.
                WriteNativeClassGenericData s8_ = this.insert(new WriteNativeClassGenericData());
                inliningTarget__6 = s8_;
                CStructAccess.ReadI64Node getNativeFlags_1_shared = this.getNativeFlags;
                CStructAccess.ReadI64Node getNativeFlags_1_;
                if (getNativeFlags_1_shared != null) {
                    getNativeFlags_1_ = getNativeFlags_1_shared;
                } else {
                    // Missing shared children are adopted by the data node rather than by this
                    // node.
                    getNativeFlags_1_ = s8_.insert(CStructAccess.ReadI64Node.create());
                    if (getNativeFlags_1_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getNativeFlags == null) {
                    // Stored without its own fence; the fence before writeNativeClassGeneric_cache
                    // is published follows all of these stores.
                    this.getNativeFlags = getNativeFlags_1_;
                }
                CStructAccess.ReadObjectNode getNativeDict_1_shared = this.getNativeDict;
                CStructAccess.ReadObjectNode getNativeDict_1_;
                if (getNativeDict_1_shared != null) {
                    getNativeDict_1_ = getNativeDict_1_shared;
                } else {
                    getNativeDict_1_ = s8_.insert(CStructAccessFactory.ReadObjectNodeGen.create());
                    if (getNativeDict_1_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getNativeDict == null) {
                    this.getNativeDict = getNativeDict_1_;
                }
                PRaiseNode raiseNode_1_shared = this.raiseNode;
                PRaiseNode raiseNode_1_;
                if (raiseNode_1_shared != null) {
                    raiseNode_1_ = raiseNode_1_shared;
                } else {
                    raiseNode_1_ = s8_.insert(PRaiseNode.create());
                    if (raiseNode_1_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.raiseNode == null) {
                    this.raiseNode = raiseNode_1_;
                }
                TruffleString.CodePointLengthNode cpLen_5_shared = this.cpLen;
                TruffleString.CodePointLengthNode cpLen_5_;
                if (cpLen_5_shared != null) {
                    cpLen_5_ = cpLen_5_shared;
                } else {
                    cpLen_5_ = s8_.insert(TruffleString.CodePointLengthNode.create());
                    if (cpLen_5_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.cpLen == null) {
                    this.cpLen = cpLen_5_;
                }
                TruffleString.CodePointAtIndexNode cpAtIndex_5_shared = this.cpAtIndex;
                TruffleString.CodePointAtIndexNode cpAtIndex_5_;
                if (cpAtIndex_5_shared != null) {
                    cpAtIndex_5_ = cpAtIndex_5_shared;
                } else {
                    cpAtIndex_5_ = s8_.insert(TruffleString.CodePointAtIndexNode.create());
                    if (cpAtIndex_5_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.cpAtIndex == null) {
                    this.cpAtIndex = cpAtIndex_5_;
                }
                // The equal node belongs only to this strategy and lives in the data node.
                TruffleString.EqualNode equalNode__ = s8_.insert(TruffleString.EqualNode.create());
                Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s8_.equalNode_ = equalNode__;
                // Orders every store above before the cache field becomes visible to the fast
                // path.
                VarHandle.storeStoreFence();
                this.writeNativeClassGeneric_cache = s8_;
                // 0xffffff7f clears bit 7, removing writeNativeClassSimple as generic is added;
                // for example state 0b10000001 becomes 0b1 and then 0b100000001.
                state_0 = state_0 & 0xffffff7f;
                state_0 = state_0 | 0b100000000 /* add-active WriteAttributeToObjectTpDictNode.writeNativeClassGeneric(PythonAbstractNativeObject, TruffleString, Object, Node, ReadI64Node, ReadObjectNode, HashingStorageSetItem, InlinedBranchProfile, InlinedBranchProfile, IsTypeNode, PRaiseNode, CodePointLengthNode, CodePointAtIndexNode, EqualNode) */;
                this.state_0_ = state_0;
                return writeNativeClassGeneric(nativeObject, name, value, inliningTarget__6, getNativeFlags_1_,
                                getNativeDict_1_, INLINED_WRITE_NATIVE_CLASS_GENERIC_SET_HASHING_STORAGE_ITEM_, INLINED_WRITE_NATIVE_CLASS_GENERIC_UPDATE_STORAGE_, INLINED_WRITE_NATIVE_CLASS_GENERIC_CAN_BE_SPECIAL_SLOT_,
                                INLINED_WRITE_NATIVE_CLASS_GENERIC_IS_TYPE_NODE_, raiseNode_1_, cpLen_5_, cpAtIndex_5_, equalNode__);
            }
            // getDict created to evaluate isErrorCase; published only if it holds.
            GetDictIfExistsNode getDict_6_shared = this.getDict;
            GetDictIfExistsNode getDict_6_;
            if (getDict_6_shared != null) {
                getDict_6_ = getDict_6_shared;
            } else {
                getDict_6_ = insert(GetDictIfExistsNodeGen.create());
                if (getDict_6_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (isErrorCase(getDict_6_, object)) {
                if (this.getDict == null) {
                    VarHandle.storeStoreFence();
                    this.getDict = getDict_6_;
                }
                PRaiseNode raiseNode_2_shared = this.raiseNode;
                PRaiseNode raiseNode_2_;
                if (raiseNode_2_shared != null) {
                    raiseNode_2_ = raiseNode_2_shared;
                } else {
                    raiseNode_2_ = insert(PRaiseNode.create());
                    if (raiseNode_2_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.raiseNode == null) {
                    VarHandle.storeStoreFence();
                    this.raiseNode = raiseNode_2_;
                }
                // Bit 9 added.
                state_0 = state_0 | 0b1000000000 /* add-active WriteAttributeToObjectTpDictNode.doError(Object, TruffleString, Object, GetDictIfExistsNode, PRaiseNode) */;
                this.state_0_ = state_0;
                return doError(object, name, value, getDict_6_, raiseNode_2_);
            }
            // No strategy accepted the receiver.
            throw new UnsupportedSpecializationException(this, null, object, name, value);
        }

        /**
         * TruffleBoundary keeps building the exception out of compiled code; the uncached node
         * throws what this returns.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode_, Object object, Object name, Object value) {
            return new UnsupportedSpecializationException(thisNode_, null, object, name, value);
        }

        /**
         * Factory for a fresh cached node.
         */
        @NeverDefault
        public static WriteAttributeToObjectNode.WriteAttributeToObjectTpDictNode create() {
            return new WriteAttributeToObjectTpDictNodeGen();
        }

        /**
         * Returns the shared stateless singleton.
         */
        @NeverDefault
        public static WriteAttributeToObjectNode.WriteAttributeToObjectTpDictNode getUncached() {
            return UNCACHED;
        }

        /**
         * Data node for writeNativeClassGeneric: its state int and child slots back the inlined
         * set-item helper (bits 0 to 5), two profiles (bits 6 and 7) and the IsTypeNode (bits 8 to
         * 12), and it also holds the equal node.
         */
        @GeneratedBy(WriteAttributeToObjectNode.WriteAttributeToObjectTpDictNode.class)
        @DenyReplace
        private static final class WriteNativeClassGenericData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Compilation-final state of the generic native helpers, reached through
             * WRITE_NATIVE_CLASS_GENERIC_..._STATE_0_UPDATER.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int writeNativeClassGeneric_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node writeNativeClassGeneric_setHashingStorageItem__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node writeNativeClassGeneric_setHashingStorageItem__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node writeNativeClassGeneric_setHashingStorageItem__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node writeNativeClassGeneric_setHashingStorageItem__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node writeNativeClassGeneric_setHashingStorageItem__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node writeNativeClassGeneric_isTypeNode__field1_;
            /**
             * Stored once during specialization, before the data node is published.
             */
            @Child TruffleString.EqualNode equalNode_;

            WriteNativeClassGenericData() {
            }

            /**
             * Gives the InlineSupport field descriptors access to this class's private fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Stateless singleton: every native receiver goes to writeNativeClassGeneric with uncached
         * helpers, so the simple strategy is never used here.
         */
        @DenyReplace
        @GeneratedBy(WriteAttributeToObjectNode.WriteAttributeToObjectTpDictNode.class)
        private static final class Uncached extends WriteAttributeToObjectNode.WriteAttributeToObjectTpDictNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean execute(Object object, TruffleString name, Object value) {
                if (object instanceof PythonObject) {
                    PythonObject pythonObject = (PythonObject) object;
                    // Object dynamic-storage case first.
                    if (isAttrWritable(pythonObject) && writeToDynamicStorageNoTypeGuard(pythonObject, GetDictIfExistsNode.getUncached())) {
                        return writeToDynamicStorageNoType(pythonObject, name, value, GetDictIfExistsNode.getUncached(), WriteAttributeToPythonObjectNode.getUncached());
                    }
                }
                if (object instanceof PythonBuiltinClass) {
                    PythonBuiltinClass builtinClass = (PythonBuiltinClass) object;
                    // Writable builtin class with no dict.
                    if (isAttrWritable(builtinClass) && GetDictIfExistsNode.getUncached().execute(builtinClass) == null) {
                        return writeToDynamicStorageBuiltinType(builtinClass, name, value, this, GetDictIfExistsNode.getUncached(), InlinedBranchProfile.getUncached(),
                                        DYNAMIC_OBJECT_LIBRARY_.getUncached(), TruffleString.CodePointLengthNode.getUncached(), TruffleString.CodePointAtIndexNode.getUncached());
                    }
                }
                if (object instanceof PythonClass) {
                    PythonClass pythonClass = (PythonClass) object;
                    // Writable PythonClass with no dict.
                    if (isAttrWritable(pythonClass) && GetDictIfExistsNode.getUncached().execute(pythonClass) == null) {
                        return writeToDynamicStoragePythonClass(pythonClass, name, value, this, GetDictIfExistsNode.getUncached(), InlinedBranchProfile.getUncached(), InlinedBranchProfile.getUncached(),
                                        DYNAMIC_OBJECT_LIBRARY_.getUncached(), TruffleString.CodePointLengthNode.getUncached(), TruffleString.CodePointAtIndexNode.getUncached());
                    }
                }
                if (object instanceof PythonObject) {
                    PythonObject pythonObject2 = (PythonObject) object;
                    // The dict is looked up for the guard and again for the write argument.
                    if (GetDictIfExistsNode.getUncached().execute(pythonObject2) != null && !PGuards.isManagedClass(pythonObject2)) {
                        return writeToDictNoType(pythonObject2, name, value, this, GetDictIfExistsNode.getUncached(), GetDictIfExistsNode.getUncached().execute(pythonObject2), InlinedBranchProfile.getUncached(),
                                        HashingStorageNodesFactory.HashingStorageSetItemNodeGen.getUncached());
                    }
                }
                if (object instanceof PythonBuiltinClass) {
                    PythonBuiltinClass builtinClass2 = (PythonBuiltinClass) object;
                    // Builtin class with a dict.
                    if (GetDictIfExistsNode.getUncached().execute(builtinClass2) != null) {
                        return writeToDictBuiltinType(builtinClass2, name, value, this, GetDictIfExistsNode.getUncached(), GetDictIfExistsNode.getUncached().execute(builtinClass2),
                                        InlinedBranchProfile.getUncached(), InlinedBranchProfile.getUncached(), HashingStorageNodesFactory.HashingStorageSetItemNodeGen.getUncached(),
                                        TruffleString.CodePointLengthNode.getUncached(), TruffleString.CodePointAtIndexNode.getUncached());
                    }
                }
                if (object instanceof PythonClass) {
                    PythonClass pythonClass2 = (PythonClass) object;
                    // PythonClass with a dict.
                    if (GetDictIfExistsNode.getUncached().execute(pythonClass2) != null) {
                        return writeToDictClass(pythonClass2, name, value, this, GetDictIfExistsNode.getUncached(), GetDictIfExistsNode.getUncached().execute(pythonClass2), InlinedBranchProfile.getUncached(),
                                        InlinedBranchProfile.getUncached(), HashingStorageNodesFactory.HashingStorageSetItemNodeGen.getUncached(), TruffleString.CodePointLengthNode.getUncached(),
                                        TruffleString.CodePointAtIndexNode.getUncached());
                    }
                }
                if (object instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType builtinClassType = (PythonBuiltinClassType) object;
                    // Recursion through the uncached general node.
                    return doPBCT(builtinClassType, name, value, WriteAttributeToObjectNode.getUncached());
                }
                if (object instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) object;
                    // The node itself is the inlining target; all helpers are uncached, including
                    // the equal node.
                    return writeNativeClassGeneric(nativeObject, name, value, this, CStructAccess.ReadI64Node.getUncached(), CStructAccess.ReadObjectNode.getUncached(),
                                    HashingStorageNodesFactory.HashingStorageSetItemNodeGen.getUncached(), InlinedBranchProfile.getUncached(), InlinedBranchProfile.getUncached(),
                                    TypeNodesFactory.IsTypeNodeGen.getUncached(), PRaiseNode.getUncached(), TruffleString.CodePointLengthNode.getUncached(), TruffleString.CodePointAtIndexNode.getUncached(),
                                    TruffleString.EqualNode.getUncached());
                }
                // Catch-all for receivers isErrorCase accepts.
                if (isErrorCase(GetDictIfExistsNode.getUncached(), object)) {
                    return doError(object, name, value, GetDictIfExistsNode.getUncached(), PRaiseNode.getUncached());
                }
                // No case applies; the exception is built behind a TruffleBoundary.
                throw WriteAttributeToObjectTpDictNodeGen.newUnsupportedSpecializationException3(this, object, name, value);
            }

        }
    }
}
