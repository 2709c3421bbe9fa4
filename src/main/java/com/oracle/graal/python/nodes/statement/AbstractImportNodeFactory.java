/*
 * Implements the import nodes nested in AbstractImportNode as self-specializing Truffle nodes.
 * ImportNameNodeGen passes its cached PyImportImportModuleLevelObject child to
 * ImportName.importName. That child chooses among a negative-level path, a level-0 path for an
 * empty fromlist with a dotless name, and a generic path. The generic path takes ResolveName,
 * EnsureInitialized and FindAndLoad nodes, and EnsureInitialized is in turn handed a
 * PyModuleIsInitializing node. Each cached class packs its active-specialization flags (where it
 * has any) and the state of its inlined helpers into one int, whose helpers keep their child nodes
 * in named reference fields. The first call, or a guard miss, goes through executeAndSpecialize to
 * create and publish children. Each class also has a shared Uncached instance that builds its
 * helpers from their uncached forms on every call.
 */
package com.oracle.graal.python.nodes.statement;

import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.lib.PyDictGetItem;
import com.oracle.graal.python.lib.PyDictGetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyObjectIsTrueNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromPythonObjectNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.object.GetDictFromGlobalsNode;
import com.oracle.graal.python.nodes.object.GetDictFromGlobalsNodeGen;
import com.oracle.graal.python.nodes.statement.AbstractImportNode.EnsureInitializedNode;
import com.oracle.graal.python.nodes.statement.AbstractImportNode.FindAndLoad;
import com.oracle.graal.python.nodes.statement.AbstractImportNode.ImportName;
import com.oracle.graal.python.nodes.statement.AbstractImportNode.PyImportImportModuleLevelObject;
import com.oracle.graal.python.nodes.statement.AbstractImportNode.PyModuleIsInitializing;
import com.oracle.graal.python.nodes.statement.AbstractImportNode.ResolveName;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.CodePointLengthNode;
import com.oracle.truffle.api.strings.TruffleString.IndexOfCodePointNode;
import com.oracle.truffle.api.strings.TruffleString.LastIndexOfCodePointNode;
import com.oracle.truffle.api.strings.TruffleString.SubstringNode;
import com.oracle.truffle.api.strings.TruffleStringBuilder.AppendStringNode;
import com.oracle.truffle.api.strings.TruffleStringBuilder.ToStringNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Groups the specializing node classes for the nested node types of AbstractImportNode; it holds
 * no state of its own, and callers reach each node through its create or getUncached factory.
 */
@GeneratedBy(AbstractImportNode.class)
public final class AbstractImportNodeFactory {

    /**
     * Cached form of ImportName with one specialization. That specialization needs four ordinary
     * children plus three inlined helpers whose state shares the single int state_0_.
     */
    @GeneratedBy(AbstractImportNode.ImportName.class)
    public static final class ImportNameNodeGen extends ImportName {

        /**
         * Hands out bit slices of state_0_ to the inlined helpers. Bit 0 is the specialization
         * flag, bits 1–2 belong to the profile, bit 3 to the lazy raise node and bits 4–5 to the
         * globals-dict node. Moving one slice without moving its neighbours would let two helpers
         * overwrite each other's bits.
         */
        private static final InlineSupport.StateField STATE_0_ImportName_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Shared static profile with no per-call-site object: its two bits are read from and
         * written to state_0_ of whichever node is passed as inliningTarget, which is why every
         * call here passes this.
         */
        private static final InlinedConditionProfile INLINED_IMPORT_FUNC_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_ImportName_UPDATER.subUpdater(1, 2)));
        /**
         * Lazy raise helper using one state bit plus the raiseNode__field1_ slot, found by name
         * through the lookup; renaming that field without changing the string would break creation
         * of this static.
         */
        private static final PConstructAndRaiseNode.Lazy INLINED_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_ImportName_UPDATER.subUpdater(3, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
        /**
         * Globals-dict helper with two state bits and one child slot, getDictNode__field1_,
         * located the same way by its field name.
         */
        private static final GetDictFromGlobalsNode INLINED_GET_DICT_NODE_ = GetDictFromGlobalsNodeGen.inline(InlineTarget.create(GetDictFromGlobalsNode.class, STATE_0_ImportName_UPDATER.subUpdater(4, 2), ReferenceField.create(MethodHandles.lookup(), "getDictNode__field1_", Node.class)));
        /**
         * One shared uncached instance serves all callers; getUncached returns it instead of
         * allocating.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Ordinary cached children, all null until executeAndSpecialize fills them, so the fast
         * path in execute tests each one before use.
         */
        @Child private PyImportImportModuleLevelObject importModuleLevel_;
        @Child private CallNode importCallNode_;
        @Child private PythonObjectFactory factory_;
        @Child private ReadAttributeFromPythonObjectNode readAttrNode_;

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * Child slots for the inlined raise and globals-dict helpers. They are only written
         * through the ReferenceField objects above, never by name in this class.
         */
        @Child @UnsafeAccessedField private Node raiseNode__field1_;
        @Child @UnsafeAccessedField private Node getDictNode__field1_;

        private ImportNameNodeGen() {
        }

        /**
         * The fast path runs only once the flag bit is set and all four children are non-null. Any
         * other state falls through to specialization, so a half-finished specialization seen by
         * another thread is never used.
         */
        @Override
        public Object execute(Frame frameValue, PythonContext arg0Value, PythonModule arg1Value, TruffleString arg2Value, Object arg3Value, TruffleString[] arg4Value, int arg5Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active importName(VirtualFrame, PythonContext, PythonModule, TruffleString, Object, TruffleString[], int, ReadAttributeFromPythonObjectNode, Node, InlinedConditionProfile, Lazy, CallNode, GetDictFromGlobalsNode, PythonObjectFactory, PyImportImportModuleLevelObject) */) {
                ReadAttributeFromPythonObjectNode readAttrNode__ = this.readAttrNode_;
                if (readAttrNode__ != null) {
                    CallNode importCallNode__ = this.importCallNode_;
                    if (importCallNode__ != null) {
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            PyImportImportModuleLevelObject importModuleLevel__ = this.importModuleLevel_;
                            if (importModuleLevel__ != null) {
                                // The inlined helpers keep their state in this node's fields, so
                                // this node itself must be the inlining target.
                                Node inliningTarget = this;
                                return ImportName.importName((VirtualFrame) frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, readAttrNode__, inliningTarget, INLINED_IMPORT_FUNC_PROFILE_, INLINED_RAISE_NODE_, importCallNode__, INLINED_GET_DICT_NODE_, factory__, importModuleLevel__);
                            }
                        }
                    }
                }
            }
            // Reached on the first call or while any child is still missing; compiled code that
            // relied on the current state is invalidated before the tree is changed.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value);
        }

        /**
         * Builds every cached child, records them, sets the flag and runs importName at once with
         * the same arguments, so the first call costs no second dispatch.
         */
        private Object executeAndSpecialize(Frame frameValue, PythonContext arg0Value, PythonModule arg1Value, TruffleString arg2Value, Object arg3Value, TruffleString[] arg4Value, int arg5Value) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            // insert makes the new node a child of this one so it gets a parent in the tree. The
            // null check enforces that a cache initializer never yields the default null, which
            // the fast path reads as "not yet created".
            ReadAttributeFromPythonObjectNode readAttrNode__ = (ReadAttributeFromPythonObjectNode) super.insert((ReadAttributeFromPythonObjectNode.create()));
            Objects.requireNonNull(readAttrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the child's own initializing writes before the field store, so a
            // thread that sees the field non-null on the fast path also sees a fully built node;
            // the same pattern repeats for each child below.
            VarHandle.storeStoreFence();
            this.readAttrNode_ = readAttrNode__;
            inliningTarget = this;
            CallNode importCallNode__ = (CallNode) super.insert((CallNode.create()));
            Objects.requireNonNull(importCallNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.importCallNode_ = importCallNode__;
            PythonObjectFactory factory__ = (PythonObjectFactory) super.insert((PythonObjectFactory.create()));
            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.factory_ = factory__;
            PyImportImportModuleLevelObject importModuleLevel__ = (PyImportImportModuleLevelObject) super.insert((PyImportImportModuleLevelObjectNodeGen.create()));
            Objects.requireNonNull(importModuleLevel__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.importModuleLevel_ = importModuleLevel__;
            // The flag is set only after all four children are stored, so a reader that sees bit 0
            // and passes its null checks finds every child in place.
            state_0 = state_0 | 0b1 /* add-active importName(VirtualFrame, PythonContext, PythonModule, TruffleString, Object, TruffleString[], int, ReadAttributeFromPythonObjectNode, Node, InlinedConditionProfile, Lazy, CallNode, GetDictFromGlobalsNode, PythonObjectFactory, PyImportImportModuleLevelObject) */;
            state_0_ = state_0;
            // inliningTarget was set to this above; passing null would leave the inlined helpers
            // without a node holding their state bits.
            return ImportName.importName((VirtualFrame) frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, readAttrNode__, inliningTarget, INLINED_IMPORT_FUNC_PROFILE_, INLINED_RAISE_NODE_, importCallNode__, INLINED_GET_DICT_NODE_, factory__, importModuleLevel__);
        }

        /**
         * Every call gives a fresh cached node with empty state, meant for one place in the tree.
         */
        @NeverDefault
        public static ImportName create() {
            return new ImportNameNodeGen();
        }

        /**
         * Returns the shared instance, which keeps no per-caller state and so can be used from any
         * caller.
         */
        @NeverDefault
        public static ImportName getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(AbstractImportNode.ImportName.class)
        @DenyReplace
        private static final class Uncached extends ImportName implements UnadoptableNode {

            Uncached() {
            }

            @Override
            public Object execute(Frame frameValue, PythonContext arg0Value, PythonModule arg1Value, TruffleString arg2Value, Object arg3Value, TruffleString[] arg4Value, int arg5Value) {
                {
                    Node inliningTarget = this;
                    // In the interpreter this has no effect; if the call is reached in compiled
                    // code it leaves that code and invalidates it, keeping the uncached path out
                    // of compilation.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    // Each helper comes from its uncached form on every call, so nothing is
                    // profiled or remembered between calls.
                    return ImportName.importName((VirtualFrame) frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, ReadAttributeFromPythonObjectNode.getUncached(), inliningTarget, InlinedConditionProfile.getUncached(), PConstructAndRaiseNode.Lazy.getUncached(), CallNode.getUncached(), GetDictFromGlobalsNodeGen.getUncached(), PythonObjectFactory.getUncached(), PyImportImportModuleLevelObjectNodeGen.getUncached());
                }
            }
        }
    }

    /**
     * Cached form of PyImportImportModuleLevelObject. Bit 0 of state_0_ marks levelLtZero (level
     * below 0), bit 1 marks levelZeroNoFromlist (level 0, empty fromlist, name without a dot) and
     * bit 2 marks genericImport (any level of 0 or more). Only the last two need their own data
     * node of cached children.
     */
    @GeneratedBy(AbstractImportNode.PyImportImportModuleLevelObject.class)
    public static final class PyImportImportModuleLevelObjectNodeGen extends PyImportImportModuleLevelObject {

        /**
         * These state fields live in the data nodes rather than in this class, so they are found
         * through each data class's lookup_; the inlined helpers of each specialization therefore
         * keep their bits apart from state_0_.
         */
        private static final StateField LEVEL_ZERO_NO_FROMLIST__PY_IMPORT_IMPORT_MODULE_LEVEL_OBJECT_LEVEL_ZERO_NO_FROMLIST_STATE_0_UPDATER = StateField.create(LevelZeroNoFromlistData.lookup_(), "levelZeroNoFromlist_state_0_");
        private static final StateField GENERIC_IMPORT__PY_IMPORT_IMPORT_MODULE_LEVEL_OBJECT_GENERIC_IMPORT_STATE_0_UPDATER = StateField.create(GenericImportData.lookup_(), "genericImport_state_0_");
        /**
         * Gives volatile reads and compare-and-set on levelZeroNoFromlist_cache, used when several
         * threads may specialize the same node at once.
         */
        static final ReferenceField<LevelZeroNoFromlistData> LEVEL_ZERO_NO_FROMLIST_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "levelZeroNoFromlist_cache", LevelZeroNoFromlistData.class);
        /**
         * In LevelZeroNoFromlistData's state, bit 0 belongs to the raise helper and bits 1–6 to
         * the module-dictionary lookup, which also uses three child slots.
         */
        private static final PRaiseNode.Lazy INLINED_LEVEL_ZERO_NO_FROMLIST_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, LEVEL_ZERO_NO_FROMLIST__PY_IMPORT_IMPORT_MODULE_LEVEL_OBJECT_LEVEL_ZERO_NO_FROMLIST_STATE_0_UPDATER.subUpdater(0, 1), ReferenceField.create(LevelZeroNoFromlistData.lookup_(), "levelZeroNoFromlist_raiseNode__field1_", Node.class)));
        private static final PyDictGetItem INLINED_LEVEL_ZERO_NO_FROMLIST_GET_MODULE_NODE_ = PyDictGetItemNodeGen.inline(InlineTarget.create(PyDictGetItem.class, LEVEL_ZERO_NO_FROMLIST__PY_IMPORT_IMPORT_MODULE_LEVEL_OBJECT_LEVEL_ZERO_NO_FROMLIST_STATE_0_UPDATER.subUpdater(1, 6), ReferenceField.create(LevelZeroNoFromlistData.lookup_(), "levelZeroNoFromlist_getModuleNode__field1_", Node.class), ReferenceField.create(LevelZeroNoFromlistData.lookup_(), "levelZeroNoFromlist_getModuleNode__field2_", Node.class), ReferenceField.create(LevelZeroNoFromlistData.lookup_(), "levelZeroNoFromlist_getModuleNode__field3_", Node.class)));
        /**
         * In GenericImportData's state, bit 0 is the raise helper, bits 1–6 the module-dictionary
         * lookup, bits 7–11 the path attribute lookup, bits 12–21 the method-call helper and bits
         * 22–23 the recursion profile, so 24 of the 32 bits are taken.
         */
        private static final PRaiseNode.Lazy INLINED_GENERIC_IMPORT_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, GENERIC_IMPORT__PY_IMPORT_IMPORT_MODULE_LEVEL_OBJECT_GENERIC_IMPORT_STATE_0_UPDATER.subUpdater(0, 1), ReferenceField.create(GenericImportData.lookup_(), "genericImport_raiseNode__field1_", Node.class)));
        private static final PyDictGetItem INLINED_GENERIC_IMPORT_GET_MODULE_NODE_ = PyDictGetItemNodeGen.inline(InlineTarget.create(PyDictGetItem.class, GENERIC_IMPORT__PY_IMPORT_IMPORT_MODULE_LEVEL_OBJECT_GENERIC_IMPORT_STATE_0_UPDATER.subUpdater(1, 6), ReferenceField.create(GenericImportData.lookup_(), "genericImport_getModuleNode__field1_", Node.class), ReferenceField.create(GenericImportData.lookup_(), "genericImport_getModuleNode__field2_", Node.class), ReferenceField.create(GenericImportData.lookup_(), "genericImport_getModuleNode__field3_", Node.class)));
        private static final PyObjectLookupAttr INLINED_GENERIC_IMPORT_GET_PATH_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineTarget.create(PyObjectLookupAttr.class, GENERIC_IMPORT__PY_IMPORT_IMPORT_MODULE_LEVEL_OBJECT_GENERIC_IMPORT_STATE_0_UPDATER.subUpdater(7, 5), ReferenceField.create(GenericImportData.lookup_(), "genericImport_getPathNode__field1_", Node.class), ReferenceField.create(GenericImportData.lookup_(), "genericImport_getPathNode__field2_", Node.class), ReferenceField.create(GenericImportData.lookup_(), "genericImport_getPathNode__field3_", Node.class), ReferenceField.create(GenericImportData.lookup_(), "genericImport_getPathNode__field4_", Node.class), ReferenceField.create(GenericImportData.lookup_(), "genericImport_getPathNode__field5_", Node.class), ReferenceField.create(GenericImportData.lookup_(), "genericImport_getPathNode__field6_", Node.class), ReferenceField.create(GenericImportData.lookup_(), "genericImport_getPathNode__field7_", Node.class), ReferenceField.create(GenericImportData.lookup_(), "genericImport_getPathNode__field8_", Node.class)));
        /**
         * The method-call helper has ten state bits and eleven child slots; the slot names must
         * match the fields declared in GenericImportData exactly.
         */
        private static final PyObjectCallMethodObjArgs INLINED_GENERIC_IMPORT_CALL_HANDLE_FROMLIST_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, GENERIC_IMPORT__PY_IMPORT_IMPORT_MODULE_LEVEL_OBJECT_GENERIC_IMPORT_STATE_0_UPDATER.subUpdater(12, 10), ReferenceField.create(GenericImportData.lookup_(), "genericImport_callHandleFromlist__field1_", Node.class), ReferenceField.create(GenericImportData.lookup_(), "genericImport_callHandleFromlist__field2_", Node.class), ReferenceField.create(GenericImportData.lookup_(), "genericImport_callHandleFromlist__field3_", Node.class), ReferenceField.create(GenericImportData.lookup_(), "genericImport_callHandleFromlist__field4_", Node.class), ReferenceField.create(GenericImportData.lookup_(), "genericImport_callHandleFromlist__field5_", Node.class), ReferenceField.create(GenericImportData.lookup_(), "genericImport_callHandleFromlist__field6_", Node.class), ReferenceField.create(GenericImportData.lookup_(), "genericImport_callHandleFromlist__field7_", Node.class), ReferenceField.create(GenericImportData.lookup_(), "genericImport_callHandleFromlist__field8_", Node.class), ReferenceField.create(GenericImportData.lookup_(), "genericImport_callHandleFromlist__field9_", Node.class), ReferenceField.create(GenericImportData.lookup_(), "genericImport_callHandleFromlist__field10_", Node.class), ReferenceField.create(GenericImportData.lookup_(), "genericImport_callHandleFromlist__field11_", Node.class)));
        private static final InlinedConditionProfile INLINED_GENERIC_IMPORT_RECURSIVE_CASE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, GENERIC_IMPORT__PY_IMPORT_IMPORT_MODULE_LEVEL_OBJECT_GENERIC_IMPORT_STATE_0_UPDATER.subUpdater(22, 2)));
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bit 0 marks levelLtZero, bit 1 levelZeroNoFromlist and bit 2 genericImport; zero means
         * no call has been seen yet.
         */
        @CompilationFinal private int state_0_;
        /**
         * Cache of the generic specialization. It is set once and is not replaced afterwards,
         * because executeAndSpecialize is only reached while some guard fails, and genericImport's
         * guard holds for every level of 0 or more.
         */
        @Child private GenericImportData genericImport_cache;

        /**
         * Accessed through LEVEL_ZERO_NO_FROMLIST_CACHE_UPDATER for the volatile read and
         * compare-and-set in executeAndSpecialize, and cleared directly when genericImport takes
         * over.
         */
        @Child @UnsafeAccessedField private LevelZeroNoFromlistData levelZeroNoFromlist_cache;

        private PyImportImportModuleLevelObjectNodeGen() {
        }

        /**
         * Tries the active specializations in a fixed order: negative level first, then the narrow
         * level-0 case, then the generic one. A call that matches none of the active ones falls to
         * executeAndSpecialize.
         */
        @Override
        public Object execute(Frame frameValue, PythonContext arg0Value, TruffleString arg1Value, Object arg2Value, TruffleString[] arg3Value, int arg4Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active */) {
                // levelLtZero needs no cached children, so its flag bit and the level test are all
                // it checks.
                if ((state_0 & 0b1) != 0 /* is-active levelLtZero(VirtualFrame, PythonContext, TruffleString, Object, TruffleString[], int) */ && (arg4Value < 0)) {
                    return levelLtZero((VirtualFrame) frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
                }
                if ((state_0 & 0b10) != 0 /* is-active levelZeroNoFromlist(VirtualFrame, PythonContext, TruffleString, Object, TruffleString[], int, LevelZeroNoFromlistData) */) {
                    LevelZeroNoFromlistData s1_ = this.levelZeroNoFromlist_cache;
                    if (s1_ != null) {
                        // The guards are tested again on every call, because a cached data node
                        // only shows that they held for an earlier call. For example, after
                        // importing "os" at level 0 with no fromlist, a later "os.path" fails
                        // containsDot and moves on.
                        if ((arg4Value == 0) && (arg3Value.length == 0) && !(containsDot(arg1Value, s1_.codePointLengthNode_, s1_.indexOfCodePointNode_))) {
                            // The data node, not this, owns the inlined helpers' state and child
                            // slots, so it is the inlining target here.
                            Node inliningTarget = s1_;
                            return levelZeroNoFromlist((VirtualFrame) frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, inliningTarget, INLINED_LEVEL_ZERO_NO_FROMLIST_RAISE_NODE_, INLINED_LEVEL_ZERO_NO_FROMLIST_GET_MODULE_NODE_, s1_.ensureInitialized_, s1_.findAndLoad_, s1_.codePointLengthNode_, s1_.indexOfCodePointNode_);
                        }
                    }
                }
                if ((state_0 & 0b100) != 0 /* is-active genericImport(VirtualFrame, PythonContext, TruffleString, Object, TruffleString[], int, GenericImportData) */) {
                    GenericImportData s2_ = this.genericImport_cache;
                    if (s2_ != null) {
                        // The generic specialization covers any level of 0 or more, including
                        // calls that the narrow level-0 case rejected.
                        if ((arg4Value >= 0)) {
                            Node inliningTarget = s2_;
                            return genericImport((VirtualFrame) frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, inliningTarget, s2_.resolveName_, INLINED_GENERIC_IMPORT_RAISE_NODE_, INLINED_GENERIC_IMPORT_GET_MODULE_NODE_, s2_.ensureInitialized_, INLINED_GENERIC_IMPORT_GET_PATH_NODE_, INLINED_GENERIC_IMPORT_CALL_HANDLE_FROMLIST_, s2_.factory_, s2_.findAndLoad_, INLINED_GENERIC_IMPORT_RECURSIVE_CASE_, s2_.codePointLengthNode_, s2_.indexOfCodePointNode_, s2_.substringNode_);
                        }
                    }
                }
            }
            // A call that matched no active specialization invalidates compiled code before
            // executeAndSpecialize changes the state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        /**
         * Picks a specialization for the current arguments, records it in state_0_ and runs it.
         * Its order is the same as in execute, so both agree on which case handles which
         * arguments.
         */
        private Object executeAndSpecialize(Frame frameValue, PythonContext arg0Value, TruffleString arg1Value, Object arg2Value, TruffleString[] arg3Value, int arg4Value) {
            int state_0 = state_0_;
            // A negative level activates levelLtZero and runs it without creating any cache.
            if ((arg4Value < 0)) {
                state_0 = state_0 | 0b1 /* add-active levelLtZero(VirtualFrame, PythonContext, TruffleString, Object, TruffleString[], int) */;
                state_0_ = state_0;
                return levelLtZero((VirtualFrame) frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
            }
            Node inliningTarget = null;
            // Once genericImport is active the narrow level-0 specialization is never created
            // again, since the generic one already handles those arguments and has removed it.
            if ((state_0 & 0b100) == 0 /* is-not levelZeroNoFromlist(VirtualFrame, PythonContext, TruffleString, Object, TruffleString[], int, LevelZeroNoFromlistData) || genericImport(VirtualFrame, PythonContext, TruffleString, Object, TruffleString[], int, GenericImportData) */) {
                // The loop exists only to retry after a failed compare-and-set; every other path
                // leaves it by return or break.
                while (true) {
                    int count1_ = 0;
                    // A volatile read so that a data node installed by another thread is seen
                    // together with its children.
                    LevelZeroNoFromlistData s1_ = LEVEL_ZERO_NO_FROMLIST_CACHE_UPDATER.getVolatile(this);
                    LevelZeroNoFromlistData s1_original = s1_;
                    if (s1_ != null) {
                        if ((arg4Value == 0) && (arg3Value.length == 0) && !(containsDot(arg1Value, s1_.codePointLengthNode_, s1_.indexOfCodePointNode_))) {
                            inliningTarget = s1_;
                        } else {
                            // An existing cache whose guards fail counts toward the limit of one
                            // instance, so no second level-0 data node is built and the call goes
                            // to the generic case.
                            count1_++;
                            s1_ = null;
                        }
                    }
                    if (s1_ == null) {
                        {
                            int count_ = count1_;
                            // At most one LevelZeroNoFromlistData may exist; with count_ at 1 this
                            // block is skipped.
                            if (count_ < (1)) {
                                if ((arg4Value == 0) && (arg3Value.length == 0)) {
                                    // The string nodes are created before the data node because
                                    // the containsDot guard needs them before deciding whether to
                                    // build the data node at all; they are adopted by the data
                                    // node below.
                                    TruffleString.CodePointLengthNode codePointLengthNode__ = (TruffleString.CodePointLengthNode) super.insert((TruffleString.CodePointLengthNode.create()));
                                    TruffleString.IndexOfCodePointNode indexOfCodePointNode__ = (TruffleString.IndexOfCodePointNode) super.insert((TruffleString.IndexOfCodePointNode.create()));
                                    if (!(containsDot(arg1Value, codePointLengthNode__, indexOfCodePointNode__))) {
                                        // The data node is inserted under this node, and its own
                                        // children are inserted under it, so the inlined helpers
                                        // can use it as their parent and inlining target.
                                        s1_ = (LevelZeroNoFromlistData) super.insert((new LevelZeroNoFromlistData()));
                                        inliningTarget = s1_;
                                        EnsureInitializedNode ensureInitialized__ = (EnsureInitializedNode) s1_.insert((EnsureInitializedNodeGen.create()));
                                        Objects.requireNonNull(ensureInitialized__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s1_.ensureInitialized_ = ensureInitialized__;
                                        FindAndLoad findAndLoad__ = (FindAndLoad) s1_.insert((FindAndLoadNodeGen.create()));
                                        Objects.requireNonNull(findAndLoad__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s1_.findAndLoad_ = findAndLoad__;
                                        // The string nodes first inserted under this node are
                                        // inserted again under the data node, making it their
                                        // parent for later use.
                                        Objects.requireNonNull(s1_.insert(codePointLengthNode__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s1_.codePointLengthNode_ = codePointLengthNode__;
                                        Objects.requireNonNull(s1_.insert(indexOfCodePointNode__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s1_.indexOfCodePointNode_ = indexOfCodePointNode__;
                                        // Installs the data node only if the field still holds the
                                        // value read at the start; if another thread changed it
                                        // first, the loop rereads the field and checks its guards
                                        // again.
                                        if (!(LEVEL_ZERO_NO_FROMLIST_CACHE_UPDATER.compareAndSet(this, s1_original, s1_))) {
                                            continue;
                                        }
                                        // The flag is set only after the compare-and-set
                                        // succeeded, so execute never sees bit 1 without a
                                        // matching cache.
                                        state_0 = state_0 | 0b10 /* add-active levelZeroNoFromlist(VirtualFrame, PythonContext, TruffleString, Object, TruffleString[], int, LevelZeroNoFromlistData) */;
                                        state_0_ = state_0;
                                    }
                                }
                            }
                        }
                    }
                    // s1_ is non-null either because the cached node matched or because a new one
                    // was just installed; in both cases inliningTarget already refers to it.
                    if (s1_ != null) {
                        return levelZeroNoFromlist((VirtualFrame) frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, inliningTarget, INLINED_LEVEL_ZERO_NO_FROMLIST_RAISE_NODE_, INLINED_LEVEL_ZERO_NO_FROMLIST_GET_MODULE_NODE_, s1_.ensureInitialized_, s1_.findAndLoad_, s1_.codePointLengthNode_, s1_.indexOfCodePointNode_);
                    }
                    // Reached when level is 0 or more but the level-0 case does not apply, for
                    // instance a dotted name, a non-empty fromlist or a level of 1 or more; the
                    // generic path below handles it.
                    break;
                }
            }
            Node inliningTarget1 = null;
            // Here the level is known not to be negative, so for any call reaching this point the
            // test holds.
            if ((arg4Value >= 0)) {
                // Builds a fresh generic data node and fills its seven children, each adopted by
                // the data node so the inlined helpers in it have a parent.
                GenericImportData s2_ = super.insert(new GenericImportData());
                inliningTarget1 = s2_;
                ResolveName resolveName__ = (ResolveName) s2_.insert((ResolveNameNodeGen.create()));
                Objects.requireNonNull(resolveName__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.resolveName_ = resolveName__;
                EnsureInitializedNode ensureInitialized__1 = (EnsureInitializedNode) s2_.insert((EnsureInitializedNodeGen.create()));
                Objects.requireNonNull(ensureInitialized__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.ensureInitialized_ = ensureInitialized__1;
                PythonObjectFactory factory__ = (PythonObjectFactory) s2_.insert((PythonObjectFactory.create()));
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.factory_ = factory__;
                FindAndLoad findAndLoad__1 = (FindAndLoad) s2_.insert((FindAndLoadNodeGen.create()));
                Objects.requireNonNull(findAndLoad__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.findAndLoad_ = findAndLoad__1;
                TruffleString.CodePointLengthNode codePointLengthNode__1 = (TruffleString.CodePointLengthNode) s2_.insert((TruffleString.CodePointLengthNode.create()));
                Objects.requireNonNull(codePointLengthNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.codePointLengthNode_ = codePointLengthNode__1;
                TruffleString.IndexOfCodePointNode indexOfCodePointNode__1 = (TruffleString.IndexOfCodePointNode) s2_.insert((TruffleString.IndexOfCodePointNode.create()));
                Objects.requireNonNull(indexOfCodePointNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.indexOfCodePointNode_ = indexOfCodePointNode__1;
                TruffleString.SubstringNode substringNode__ = (TruffleString.SubstringNode) s2_.insert((TruffleString.SubstringNode.create()));
                Objects.requireNonNull(substringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.substringNode_ = substringNode__;
                // One fence covers all the child stores above, so the data node is published to
                // other threads only in its complete state.
                VarHandle.storeStoreFence();
                this.genericImport_cache = s2_;
                // Dropping the narrow cache and its flag leaves genericImport as the only
                // level-0-or-more path. For example, state 0b011 becomes (0b011 & 0xfffffffd) |
                // 0b100 = 0b101, keeping levelLtZero.
                this.levelZeroNoFromlist_cache = null;
                state_0 = (state_0 & 0xfffffffd /* remove-inactive levelZeroNoFromlist(VirtualFrame, PythonContext, TruffleString, Object, TruffleString[], int, LevelZeroNoFromlistData) */) | 0b100 /* add-active genericImport(VirtualFrame, PythonContext, TruffleString, Object, TruffleString[], int, GenericImportData) */;
                state_0_ = state_0;
                return genericImport((VirtualFrame) frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, inliningTarget1, resolveName__, INLINED_GENERIC_IMPORT_RAISE_NODE_, INLINED_GENERIC_IMPORT_GET_MODULE_NODE_, ensureInitialized__1, INLINED_GENERIC_IMPORT_GET_PATH_NODE_, INLINED_GENERIC_IMPORT_CALL_HANDLE_FROMLIST_, factory__, findAndLoad__1, INLINED_GENERIC_IMPORT_RECURSIVE_CASE_, codePointLengthNode__1, indexOfCodePointNode__1, substringNode__);
            }
            // Raised with the argument values when none of the guards in this method matched.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        /**
         * Building the exception and boxing the int level happen behind a boundary, so that code
         * stays out of compiled code.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException5LLLLI(Node thisNode, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, int arg4Value) {
            return new UnsupportedSpecializationException(thisNode, null, arg0Value, arg1Value, arg2Value, arg3Value, Integer.valueOf(arg4Value));
        }

        @NeverDefault
        public static PyImportImportModuleLevelObject create() {
            return new PyImportImportModuleLevelObjectNodeGen();
        }

        @NeverDefault
        public static PyImportImportModuleLevelObject getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(AbstractImportNode.PyImportImportModuleLevelObject.class)
        @DenyReplace
        private static final class Uncached extends PyImportImportModuleLevelObject implements UnadoptableNode {

            Uncached() {
            }

            /**
             * The uncached path skips the narrow level-0 case: a negative level goes to
             * levelLtZero and every other level to genericImport with uncached helpers.
             */
            @Override
            public Object execute(Frame frameValue, PythonContext arg0Value, TruffleString arg1Value, Object arg2Value, TruffleString[] arg3Value, int arg4Value) {
                {
                    Node inliningTarget = this;
                    // Leaves and invalidates compiled code if reached there, so the uncached path
                    // only runs in the interpreter.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    if ((arg4Value < 0)) {
                        return levelLtZero((VirtualFrame) frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
                    }
                    if ((arg4Value >= 0)) {
                        return genericImport((VirtualFrame) frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, inliningTarget, ResolveNameNodeGen.getUncached(), PRaiseNode.Lazy.getUncached(), PyDictGetItem.getUncached(), EnsureInitializedNodeGen.getUncached(), PyObjectLookupAttr.getUncached(), PyObjectCallMethodObjArgs.getUncached(), PythonObjectFactory.getUncached(), FindAndLoadNodeGen.getUncached(), InlinedConditionProfile.getUncached(), TruffleString.CodePointLengthNode.getUncached(), TruffleString.IndexOfCodePointNode.getUncached(), TruffleString.SubstringNode.getUncached());
                    }
                    throw PyImportImportModuleLevelObjectNodeGen.newUnsupportedSpecializationException5LLLLI(this, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
                }
            }
        }

        /**
         * Per-specialization holder for the level-0 case. Being a Node, it owns the cached
         * children and the state of the inlined helpers, and it is passed as their inlining
         * target.
         */
        @GeneratedBy(AbstractImportNode.PyImportImportModuleLevelObject.class)
        @DenyReplace
        private static final class LevelZeroNoFromlistData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Set once while the data node is built, before it is published by compare-and-set,
             * and not changed afterwards.
             */
            @Child EnsureInitializedNode ensureInitialized_;
            @Child FindAndLoad findAndLoad_;
            @Child TruffleString.CodePointLengthNode codePointLengthNode_;
            @Child TruffleString.IndexOfCodePointNode indexOfCodePointNode_;
            /**
             * Bit 0 belongs to the raise helper and bits 1–6 to the module-dictionary lookup, as
             * sliced out by the static fields above.
             */
            @CompilationFinal @UnsafeAccessedField private int levelZeroNoFromlist_state_0_;
            @Child @UnsafeAccessedField private Node levelZeroNoFromlist_raiseNode__field1_;
            @Child @UnsafeAccessedField private Node levelZeroNoFromlist_getModuleNode__field1_;
            @Child @UnsafeAccessedField private Node levelZeroNoFromlist_getModuleNode__field2_;
            @Child @UnsafeAccessedField private Node levelZeroNoFromlist_getModuleNode__field3_;

            LevelZeroNoFromlistData() {
            }

            /**
             * Gives the StateField and ReferenceField factories access to this class's private
             * fields by name; without it those static fields could not be created.
             */
            private static final MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Per-specialization holder for the generic case. It owns its seven cached children and
         * the state and child slots of five inlined helpers, and serves as their inlining target.
         */
        @GeneratedBy(AbstractImportNode.PyImportImportModuleLevelObject.class)
        @DenyReplace
        private static final class GenericImportData extends Node implements DSLSupport.SpecializationDataNode {

            @Child ResolveName resolveName_;
            @Child EnsureInitializedNode ensureInitialized_;
            @Child PythonObjectFactory factory_;
            @Child FindAndLoad findAndLoad_;
            @Child TruffleString.CodePointLengthNode codePointLengthNode_;
            @Child TruffleString.IndexOfCodePointNode indexOfCodePointNode_;
            @Child TruffleString.SubstringNode substringNode_;
            /**
             * Bits 0–23 are split among the raise helper, dictionary lookup, path lookup,
             * method-call helper and recursion profile as shown in the static fields above.
             */
            @CompilationFinal @UnsafeAccessedField private int genericImport_state_0_;
            @Child @UnsafeAccessedField private Node genericImport_raiseNode__field1_;
            @Child @UnsafeAccessedField private Node genericImport_getModuleNode__field1_;
            @Child @UnsafeAccessedField private Node genericImport_getModuleNode__field2_;
            @Child @UnsafeAccessedField private Node genericImport_getModuleNode__field3_;
            @Child @UnsafeAccessedField private Node genericImport_getPathNode__field1_;
            @Child @UnsafeAccessedField private Node genericImport_getPathNode__field2_;
            @Child @UnsafeAccessedField private Node genericImport_getPathNode__field3_;
            @Child @UnsafeAccessedField private Node genericImport_getPathNode__field4_;
            @Child @UnsafeAccessedField private Node genericImport_getPathNode__field5_;
            @Child @UnsafeAccessedField private Node genericImport_getPathNode__field6_;
            @Child @UnsafeAccessedField private Node genericImport_getPathNode__field7_;
            @Child @UnsafeAccessedField private Node genericImport_getPathNode__field8_;
            @Child @UnsafeAccessedField private Node genericImport_callHandleFromlist__field1_;
            @Child @UnsafeAccessedField private Node genericImport_callHandleFromlist__field2_;
            @Child @UnsafeAccessedField private Node genericImport_callHandleFromlist__field3_;
            @Child @UnsafeAccessedField private Node genericImport_callHandleFromlist__field4_;
            @Child @UnsafeAccessedField private Node genericImport_callHandleFromlist__field5_;
            @Child @UnsafeAccessedField private Node genericImport_callHandleFromlist__field6_;
            @Child @UnsafeAccessedField private Node genericImport_callHandleFromlist__field7_;
            @Child @UnsafeAccessedField private Node genericImport_callHandleFromlist__field8_;
            @Child @UnsafeAccessedField private Node genericImport_callHandleFromlist__field9_;
            @Child @UnsafeAccessedField private Node genericImport_callHandleFromlist__field10_;
            @Child @UnsafeAccessedField private Node genericImport_callHandleFromlist__field11_;

            GenericImportData() {
            }

            /**
             * Same role as in LevelZeroNoFromlistData: it grants field access for the updaters
             * declared in the outer class.
             */
            private static final MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

    /**
     * Cached form of PyModuleIsInitializing. It has no guards, so there is no flag bit, and
     * state_0_ holds only the state of four inlined helpers.
     */
    @GeneratedBy(AbstractImportNode.PyModuleIsInitializing.class)
    public static final class PyModuleIsInitializingNodeGen extends PyModuleIsInitializing {

        /**
         * Bits 0–1 hold the spec profile, bits 2–6 the spec lookup, bits 7–11 the init lookup and
         * bits 12–26 the truth test, which uses 27 of the 32 bits.
         */
        private static final StateField STATE_0_PyModuleIsInitializing_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlinedConditionProfile INLINED_HAS_SPEC_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_PyModuleIsInitializing_UPDATER.subUpdater(0, 2)));
        /**
         * The two attribute-lookup helpers are separate objects with separate state ranges and
         * eight child slots each, so each keeps its own profiling.
         */
        private static final PyObjectLookupAttr INLINED_GET_SPEC_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineTarget.create(PyObjectLookupAttr.class, STATE_0_PyModuleIsInitializing_UPDATER.subUpdater(2, 5), ReferenceField.create(MethodHandles.lookup(), "getSpecNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getSpecNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getSpecNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getSpecNode__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getSpecNode__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getSpecNode__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getSpecNode__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getSpecNode__field8_", Node.class)));
        private static final PyObjectLookupAttr INLINED_GET_INIT_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineTarget.create(PyObjectLookupAttr.class, STATE_0_PyModuleIsInitializing_UPDATER.subUpdater(7, 5), ReferenceField.create(MethodHandles.lookup(), "getInitNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getInitNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getInitNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getInitNode__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getInitNode__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getInitNode__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getInitNode__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getInitNode__field8_", Node.class)));
        private static final PyObjectIsTrueNode INLINED_IS_TRUE_ = PyObjectIsTrueNodeGen.inline(InlineTarget.create(PyObjectIsTrueNode.class, STATE_0_PyModuleIsInitializing_UPDATER.subUpdater(12, 15), ReferenceField.create(MethodHandles.lookup(), "isTrue__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "isTrue__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "isTrue__field3_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getSpecNode__field1_;
        @Child @UnsafeAccessedField private Node getSpecNode__field2_;
        @Child @UnsafeAccessedField private Node getSpecNode__field3_;
        @Child @UnsafeAccessedField private Node getSpecNode__field4_;
        @Child @UnsafeAccessedField private Node getSpecNode__field5_;
        @Child @UnsafeAccessedField private Node getSpecNode__field6_;
        @Child @UnsafeAccessedField private Node getSpecNode__field7_;
        @Child @UnsafeAccessedField private Node getSpecNode__field8_;
        @Child @UnsafeAccessedField private Node getInitNode__field1_;
        @Child @UnsafeAccessedField private Node getInitNode__field2_;
        @Child @UnsafeAccessedField private Node getInitNode__field3_;
        @Child @UnsafeAccessedField private Node getInitNode__field4_;
        @Child @UnsafeAccessedField private Node getInitNode__field5_;
        @Child @UnsafeAccessedField private Node getInitNode__field6_;
        @Child @UnsafeAccessedField private Node getInitNode__field7_;
        @Child @UnsafeAccessedField private Node getInitNode__field8_;
        @Child @UnsafeAccessedField private Node isTrue__field1_;
        @Child @UnsafeAccessedField private Node isTrue__field2_;
        @Child @UnsafeAccessedField private Node isTrue__field3_;

        private PyModuleIsInitializingNodeGen() {
        }

        /**
         * With a single unguarded specialization there is nothing to choose or create, so every
         * call goes straight to isInitializing with this node as the state holder.
         */
        @Override
        public boolean execute(Frame frameValue, Object arg0Value) {
            {
                Node inliningTarget = this;
                return PyModuleIsInitializing.isInitializing((VirtualFrame) frameValue, arg0Value, inliningTarget, INLINED_HAS_SPEC_, INLINED_GET_SPEC_NODE_, INLINED_GET_INIT_NODE_, INLINED_IS_TRUE_);
            }
        }

        @NeverDefault
        public static PyModuleIsInitializing create() {
            return new PyModuleIsInitializingNodeGen();
        }

        @NeverDefault
        public static PyModuleIsInitializing getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(AbstractImportNode.PyModuleIsInitializing.class)
        @DenyReplace
        private static final class Uncached extends PyModuleIsInitializing implements UnadoptableNode {

            Uncached() {
            }

            /**
             * The uncached variant passes the same uncached lookup helper for both lookups, since
             * uncached helpers keep no state to tell them apart.
             */
            @Override
            public boolean execute(Frame frameValue, Object arg0Value) {
                {
                    Node inliningTarget = this;
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return PyModuleIsInitializing.isInitializing((VirtualFrame) frameValue, arg0Value, inliningTarget, InlinedConditionProfile.getUncached(), PyObjectLookupAttr.getUncached(), PyObjectLookupAttr.getUncached(), PyObjectIsTrueNode.getUncached());
                }
            }
        }
    }

    /**
     * Cached form of EnsureInitializedNode. Bit 0 of state_0_ marks its one specialization, and
     * bits 1–10 belong to the inlined method-call helper.
     */
    @GeneratedBy(AbstractImportNode.EnsureInitializedNode.class)
    static final class EnsureInitializedNodeGen extends EnsureInitializedNode {

        private static final StateField STATE_0_EnsureInitializedNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The call helper is given bits 1–10, leaving bit 0 free for the specialization flag, plus
         * eleven child slots named below.
         */
        private static final PyObjectCallMethodObjArgs INLINED_CALL_LOCK_UNLOCK_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_EnsureInitializedNode_UPDATER.subUpdater(1, 10), ReferenceField.create(MethodHandles.lookup(), "callLockUnlock__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callLockUnlock__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callLockUnlock__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callLockUnlock__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callLockUnlock__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callLockUnlock__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callLockUnlock__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callLockUnlock__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callLockUnlock__field9_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callLockUnlock__field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callLockUnlock__field11_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * Created in executeAndSpecialize; execute tests it for null before use.
         */
        @Child private PyModuleIsInitializing isInitializing_;
        @Child @UnsafeAccessedField private Node callLockUnlock__field1_;
        @Child @UnsafeAccessedField private Node callLockUnlock__field2_;
        @Child @UnsafeAccessedField private Node callLockUnlock__field3_;
        @Child @UnsafeAccessedField private Node callLockUnlock__field4_;
        @Child @UnsafeAccessedField private Node callLockUnlock__field5_;
        @Child @UnsafeAccessedField private Node callLockUnlock__field6_;
        @Child @UnsafeAccessedField private Node callLockUnlock__field7_;
        @Child @UnsafeAccessedField private Node callLockUnlock__field8_;
        @Child @UnsafeAccessedField private Node callLockUnlock__field9_;
        @Child @UnsafeAccessedField private Node callLockUnlock__field10_;
        @Child @UnsafeAccessedField private Node callLockUnlock__field11_;

        private EnsureInitializedNodeGen() {
        }

        /**
         * Runs ensureInitialized directly once the flag and the child are in place; it returns
         * nothing, so the fast path ends with a plain return.
         */
        @Override
        protected void execute(Frame frameValue, PythonContext arg0Value, Object arg1Value, TruffleString arg2Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active ensureInitialized(VirtualFrame, PythonContext, Object, TruffleString, Node, PyModuleIsInitializing, PyObjectCallMethodObjArgs) */) {
                PyModuleIsInitializing isInitializing__ = this.isInitializing_;
                if (isInitializing__ != null) {
                    Node inliningTarget = this;
                    ensureInitialized((VirtualFrame) frameValue, arg0Value, arg1Value, arg2Value, inliningTarget, isInitializing__, INLINED_CALL_LOCK_UNLOCK_);
                    return;
                }
            }
            // The first call, or any call before the child exists, leaves compiled code and
            // specializes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
        }

        /**
         * Creates the cached child, publishes it behind a fence, sets the flag and runs
         * ensureInitialized with the same arguments.
         */
        private void executeAndSpecialize(Frame frameValue, PythonContext arg0Value, Object arg1Value, TruffleString arg2Value) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            PyModuleIsInitializing isInitializing__ = (PyModuleIsInitializing) super.insert((PyModuleIsInitializingNodeGen.create()));
            Objects.requireNonNull(isInitializing__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.isInitializing_ = isInitializing__;
            state_0 = state_0 | 0b1 /* add-active ensureInitialized(VirtualFrame, PythonContext, Object, TruffleString, Node, PyModuleIsInitializing, PyObjectCallMethodObjArgs) */;
            state_0_ = state_0;
            ensureInitialized((VirtualFrame) frameValue, arg0Value, arg1Value, arg2Value, inliningTarget, isInitializing__, INLINED_CALL_LOCK_UNLOCK_);
        }

        @NeverDefault
        public static EnsureInitializedNode create() {
            return new EnsureInitializedNodeGen();
        }

        @NeverDefault
        public static EnsureInitializedNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(AbstractImportNode.EnsureInitializedNode.class)
        @DenyReplace
        private static final class Uncached extends EnsureInitializedNode implements UnadoptableNode {

            Uncached() {
            }

            @Override
            protected void execute(Frame frameValue, PythonContext arg0Value, Object arg1Value, TruffleString arg2Value) {
                {
                    Node inliningTarget = this;
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    // Both helpers come from their uncached forms, so nothing is profiled across
                    // calls.
                    ensureInitialized((VirtualFrame) frameValue, arg0Value, arg1Value, arg2Value, inliningTarget, PyModuleIsInitializing.getUncached(), PyObjectCallMethodObjArgs.getUncached());
                }
            }
        }
    }

    /**
     * Cached form of ResolveName with one specialization. It needs six string children, a
     * branch-state array and five inlined helpers packed into state_0_.
     */
    @GeneratedBy(AbstractImportNode.ResolveName.class)
    static final class ResolveNameNodeGen extends ResolveName {

        /**
         * Bit 0 marks the specialization. Bits 1–2 hold the globals-dict helper, 3–8 the
         * package-or-name lookup, 9–14 the spec lookup, 15–16 the parent attribute read and 17–24
         * the string cast.
         */
        private static final StateField STATE_0_ResolveName_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        private static final GetDictFromGlobalsNode INLINED_GET_DICT_NODE_ = GetDictFromGlobalsNodeGen.inline(InlineTarget.create(GetDictFromGlobalsNode.class, STATE_0_ResolveName_UPDATER.subUpdater(1, 2), ReferenceField.create(MethodHandles.lookup(), "getDictNode__field1_", Node.class)));
        /**
         * The two dictionary lookups are separate inlined objects with separate state ranges, so
         * each call site in resolveName keeps its own profile.
         */
        private static final PyDictGetItem INLINED_GET_PACKAGE_OR_NAME_NODE_ = PyDictGetItemNodeGen.inline(InlineTarget.create(PyDictGetItem.class, STATE_0_ResolveName_UPDATER.subUpdater(3, 6), ReferenceField.create(MethodHandles.lookup(), "getPackageOrNameNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getPackageOrNameNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getPackageOrNameNode__field3_", Node.class)));
        private static final PyDictGetItem INLINED_GET_SPEC_NODE_ = PyDictGetItemNodeGen.inline(InlineTarget.create(PyDictGetItem.class, STATE_0_ResolveName_UPDATER.subUpdater(9, 6), ReferenceField.create(MethodHandles.lookup(), "getSpecNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getSpecNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getSpecNode__field3_", Node.class)));
        private static final PyObjectGetAttr INLINED_GET_PARENT_ = PyObjectGetAttrNodeGen.inline(InlineTarget.create(PyObjectGetAttr.class, STATE_0_ResolveName_UPDATER.subUpdater(15, 2), ReferenceField.create(MethodHandles.lookup(), "getParent__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getParent__field2_", Node.class)));
        private static final CastToTruffleStringNode INLINED_CAST_PACKAGE_NODE_ = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class, STATE_0_ResolveName_UPDATER.subUpdater(17, 8), ReferenceField.create(MethodHandles.lookup(), "castPackageNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "castPackageNode__field2_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal(dimensions = 1) private byte[] branchStates_;
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child private CodePointLengthNode codePointLengthNode_;
        @Child private IndexOfCodePointNode indexOfCodePointNode_;
        @Child private LastIndexOfCodePointNode lastIndexOfCodePointNode_;
        @Child private SubstringNode substringNode_;
        @Child private AppendStringNode appendStringNode_;
        @Child private ToStringNode toStringNode_;
        @Child @UnsafeAccessedField private Node getDictNode__field1_;
        @Child @UnsafeAccessedField private Node getPackageOrNameNode__field1_;
        @Child @UnsafeAccessedField private Node getPackageOrNameNode__field2_;
        @Child @UnsafeAccessedField private Node getPackageOrNameNode__field3_;
        @Child @UnsafeAccessedField private Node getSpecNode__field1_;
        @Child @UnsafeAccessedField private Node getSpecNode__field2_;
        @Child @UnsafeAccessedField private Node getSpecNode__field3_;
        @Child @UnsafeAccessedField private Node getParent__field1_;
        @Child @UnsafeAccessedField private Node getParent__field2_;
        @Child @UnsafeAccessedField private Node castPackageNode__field1_;
        @Child @UnsafeAccessedField private Node castPackageNode__field2_;

        private ResolveNameNodeGen() {
        }

        /**
         * The fast path runs only after every string child and the branch-state array exist; a
         * missing one sends the call back to specialization.
         */
        @Override
        TruffleString execute(Frame frameValue, TruffleString arg0Value, Object arg1Value, int arg2Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active resolveName(VirtualFrame, TruffleString, Object, int, Node, GetDictFromGlobalsNode, PyDictGetItem, PyDictGetItem, PyObjectGetAttr, CastToTruffleStringNode, CodePointLengthNode, IndexOfCodePointNode, LastIndexOfCodePointNode, SubstringNode, AppendStringNode, ToStringNode, byte[]) */) {
                CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode_;
                if (codePointLengthNode__ != null) {
                    IndexOfCodePointNode indexOfCodePointNode__ = this.indexOfCodePointNode_;
                    if (indexOfCodePointNode__ != null) {
                        LastIndexOfCodePointNode lastIndexOfCodePointNode__ = this.lastIndexOfCodePointNode_;
                        if (lastIndexOfCodePointNode__ != null) {
                            SubstringNode substringNode__ = this.substringNode_;
                            if (substringNode__ != null) {
                                AppendStringNode appendStringNode__ = this.appendStringNode_;
                                if (appendStringNode__ != null) {
                                    ToStringNode toStringNode__ = this.toStringNode_;
                                    if (toStringNode__ != null) {
                                        byte[] branchStates__ = this.branchStates_;
                                        if (branchStates__ != null) {
                                            Node inliningTarget = this;
                                            return resolveName((VirtualFrame) frameValue, arg0Value, arg1Value, arg2Value, inliningTarget, INLINED_GET_DICT_NODE_, INLINED_GET_PACKAGE_OR_NAME_NODE_, INLINED_GET_SPEC_NODE_, INLINED_GET_PARENT_, INLINED_CAST_PACKAGE_NODE_, codePointLengthNode__, indexOfCodePointNode__, lastIndexOfCodePointNode__, substringNode__, appendStringNode__, toStringNode__, branchStates__);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The first call, or any call with a piece still missing, invalidates compiled code
            // before specializing.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
        }

        /**
         * Creates the six string children and the branch-state array in turn, publishes each
         * behind a fence, then sets the flag and runs resolveName at once.
         */
        private TruffleString executeAndSpecialize(Frame frameValue, TruffleString arg0Value, Object arg1Value, int arg2Value) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            CodePointLengthNode codePointLengthNode__ = (CodePointLengthNode) super.insert((CodePointLengthNode.create()));
            Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.codePointLengthNode_ = codePointLengthNode__;
            IndexOfCodePointNode indexOfCodePointNode__ = (IndexOfCodePointNode) super.insert((IndexOfCodePointNode.create()));
            Objects.requireNonNull(indexOfCodePointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.indexOfCodePointNode_ = indexOfCodePointNode__;
            LastIndexOfCodePointNode lastIndexOfCodePointNode__ = (LastIndexOfCodePointNode) super.insert((LastIndexOfCodePointNode.create()));
            Objects.requireNonNull(lastIndexOfCodePointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.lastIndexOfCodePointNode_ = lastIndexOfCodePointNode__;
            SubstringNode substringNode__ = (SubstringNode) super.insert((SubstringNode.create()));
            Objects.requireNonNull(substringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.substringNode_ = substringNode__;
            AppendStringNode appendStringNode__ = (AppendStringNode) super.insert((AppendStringNode.create()));
            Objects.requireNonNull(appendStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.appendStringNode_ = appendStringNode__;
            ToStringNode toStringNode__ = (ToStringNode) super.insert((ToStringNode.create()));
            Objects.requireNonNull(toStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.toStringNode_ = toStringNode__;
            // The array comes from ResolveName.singleByte() and is checked for null like the node
            // children, so the fast path's null test stays a valid "not yet set" sign.
            byte[] branchStates__ = ResolveName.singleByte();
            Objects.requireNonNull(branchStates__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.branchStates_ = branchStates__;
            // The flag is set after the array and all children are stored, the last step before
            // the first real call.
            state_0 = state_0 | 0b1 /* add-active resolveName(VirtualFrame, TruffleString, Object, int, Node, GetDictFromGlobalsNode, PyDictGetItem, PyDictGetItem, PyObjectGetAttr, CastToTruffleStringNode, CodePointLengthNode, IndexOfCodePointNode, LastIndexOfCodePointNode, SubstringNode, AppendStringNode, ToStringNode, byte[]) */;
            state_0_ = state_0;
            return resolveName((VirtualFrame) frameValue, arg0Value, arg1Value, arg2Value, inliningTarget, INLINED_GET_DICT_NODE_, INLINED_GET_PACKAGE_OR_NAME_NODE_, INLINED_GET_SPEC_NODE_, INLINED_GET_PARENT_, INLINED_CAST_PACKAGE_NODE_, codePointLengthNode__, indexOfCodePointNode__, lastIndexOfCodePointNode__, substringNode__, appendStringNode__, toStringNode__, branchStates__);
        }

        @NeverDefault
        public static ResolveName create() {
            return new ResolveNameNodeGen();
        }

        @NeverDefault
        public static ResolveName getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(AbstractImportNode.ResolveName.class)
        @DenyReplace
        private static final class Uncached extends ResolveName implements UnadoptableNode {

            Uncached() {
            }

            @Override
            TruffleString execute(Frame frameValue, TruffleString arg0Value, Object arg1Value, int arg2Value) {
                {
                    Node inliningTarget = this;
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    // The uncached variant passes ResolveName.uncachedByte() instead of a per-node
                    // array, since one shared instance cannot keep per-caller branch states.
                    return resolveName((VirtualFrame) frameValue, arg0Value, arg1Value, arg2Value, inliningTarget, GetDictFromGlobalsNodeGen.getUncached(), PyDictGetItem.getUncached(), PyDictGetItem.getUncached(), PyObjectGetAttr.getUncached(), CastToTruffleStringNode.getUncached(), CodePointLengthNode.getUncached(), IndexOfCodePointNode.getUncached(), LastIndexOfCodePointNode.getUncached(), SubstringNode.getUncached(), AppendStringNode.getUncached(), ToStringNode.getUncached(), ResolveName.uncachedByte());
                }
            }
        }
    }

    /**
     * Cached form of FindAndLoad with no guard and no flag bit. Its only state is that of the
     * inlined method-call helper.
     */
    @GeneratedBy(AbstractImportNode.FindAndLoad.class)
    static final class FindAndLoadNodeGen extends FindAndLoad {

        /**
         * The call helper takes bits 0–9 of state_0_, since no specialization flag needs bit 0
         * here, plus eleven child slots.
         */
        private static final StateField STATE_0_FindAndLoad_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PyObjectCallMethodObjArgs INLINED_CALL_FIND_AND_LOAD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_FindAndLoad_UPDATER.subUpdater(0, 10), ReferenceField.create(MethodHandles.lookup(), "callFindAndLoad__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callFindAndLoad__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callFindAndLoad__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callFindAndLoad__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callFindAndLoad__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callFindAndLoad__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callFindAndLoad__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callFindAndLoad__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callFindAndLoad__field9_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callFindAndLoad__field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callFindAndLoad__field11_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node callFindAndLoad__field1_;
        @Child @UnsafeAccessedField private Node callFindAndLoad__field2_;
        @Child @UnsafeAccessedField private Node callFindAndLoad__field3_;
        @Child @UnsafeAccessedField private Node callFindAndLoad__field4_;
        @Child @UnsafeAccessedField private Node callFindAndLoad__field5_;
        @Child @UnsafeAccessedField private Node callFindAndLoad__field6_;
        @Child @UnsafeAccessedField private Node callFindAndLoad__field7_;
        @Child @UnsafeAccessedField private Node callFindAndLoad__field8_;
        @Child @UnsafeAccessedField private Node callFindAndLoad__field9_;
        @Child @UnsafeAccessedField private Node callFindAndLoad__field10_;
        @Child @UnsafeAccessedField private Node callFindAndLoad__field11_;

        private FindAndLoadNodeGen() {
        }

        /**
         * Nothing to specialize, so each call goes straight to findAndLoad with this node holding
         * the helper's state.
         */
        @Override
        protected Object execute(Frame frameValue, PythonContext arg0Value, TruffleString arg1Value) {
            {
                Node inliningTarget = this;
                return findAndLoad((VirtualFrame) frameValue, arg0Value, arg1Value, inliningTarget, INLINED_CALL_FIND_AND_LOAD_);
            }
        }

        @NeverDefault
        public static FindAndLoad create() {
            return new FindAndLoadNodeGen();
        }

        @NeverDefault
        public static FindAndLoad getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(AbstractImportNode.FindAndLoad.class)
        @DenyReplace
        private static final class Uncached extends FindAndLoad implements UnadoptableNode {

            Uncached() {
            }

            @Override
            protected Object execute(Frame frameValue, PythonContext arg0Value, TruffleString arg1Value) {
                {
                    Node inliningTarget = this;
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return findAndLoad((VirtualFrame) frameValue, arg0Value, arg1Value, inliningTarget, PyObjectCallMethodObjArgs.getUncached());
                }
            }
        }
    }
}
