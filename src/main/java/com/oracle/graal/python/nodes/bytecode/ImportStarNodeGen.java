/*
 * Runs one import-star operation for a TruffleString and an int by passing both, with the frame,
 * to the inherited doImport method. Along with them it passes a fixed set of helper nodes for item
 * and attribute access, dict lookup, iteration, sizing, string casting and code-point reads, plus
 * two exception profiles. The first execute call creates and adopts four child nodes, sets bit 0
 * of state_0_ and then calls doImport. Later calls see that bit and the non-null children and go
 * straight to doImport. The other helpers are shared static inlined instances whose per-node state
 * lives in each instance's five int state words and reference fields, while a single uncached
 * instance serves callers with no node tree.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.lib.GetNextNode;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PyObjectSetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectSetItem;
import com.oracle.graal.python.lib.PyObjectSetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNode;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNodeGen;
import com.oracle.graal.python.nodes.statement.AbstractImportNode;
import com.oracle.graal.python.nodes.statement.AbstractImportNode.ImportName;
import com.oracle.graal.python.nodes.statement.AbstractImportNodeFactory;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.CodePointAtIndexNode;
import com.oracle.truffle.api.strings.TruffleString.CodePointLengthNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Cached form: each instance keeps its own state words and child references, so instances from
 * create() are distinct, unlike the single Uncached instance.
 */
@GeneratedBy(ImportStarNode.class)
public final class ImportStarNodeGen extends ImportStarNode {

    /**
     * Updaters for the five state words; they let the static inlined helpers below read and write
     * bits of a particular instance's state_N_ field, since the helpers hold no per-instance data
     * themselves.
     */
    private static final StateField STATE_0_ImportStarNode_UPDATER = StateField.create(MethodHandles.lookup(),
            "state_0_");
    private static final StateField STATE_1_ImportStarNode_UPDATER = StateField.create(MethodHandles.lookup(),
            "state_1_");
    private static final StateField STATE_2_ImportStarNode_UPDATER = StateField.create(MethodHandles.lookup(),
            "state_2_");
    private static final StateField STATE_3_ImportStarNode_UPDATER = StateField.create(MethodHandles.lookup(),
            "state_3_");
    private static final StateField STATE_4_ImportStarNode_UPDATER = StateField.create(MethodHandles.lookup(),
            "state_4_");
    /**
     * Each inlined helper gets a bit window subUpdater(offset, length) in a state word plus named
     * reference fields in this class; here bits 1 and 2 of state_0_ go to set-item, because bit 0
     * is the doImport active flag. Windows must not overlap, or two helpers would overwrite each
     * other's bits.
     */
    private static final PyObjectSetItem INLINED_SET_ITEM_NODE_ = PyObjectSetItemNodeGen.inline(
            InlineTarget.create(PyObjectSetItem.class, STATE_0_ImportStarNode_UPDATER.subUpdater(1, 2),
                    ReferenceField.create(MethodHandles.lookup(), "setItemNode__field1_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "setItemNode__field2_", Node.class)));
    /**
     * Set-attr needs 35 state bits: subUpdater(3, 28) takes bits 3 through 30 of state_0_, leaving
     * bit 31 unused, and the other 7 bits go to bits 0 through 6 of state_1_, which is why
     * get-dict starts at offset 7.
     */
    private static final PyObjectSetAttr INLINED_SET_ATTR_NODE_ = PyObjectSetAttrNodeGen.inline(
            InlineTarget.create(PyObjectSetAttr.class, STATE_0_ImportStarNode_UPDATER.subUpdater(3, 28),
                    STATE_1_ImportStarNode_UPDATER.subUpdater(0, 7),
                    ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field2_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field3_", Object.class),
                    ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field4_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field5_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field6_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field7_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field8_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field9_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field10_", Node.class)));
    /**
     * Bits 7 through 16 of state_1_ (offset 7, length 10), so get-attr begins at bit 17.
     */
    private static final GetOrCreateDictNode INLINED_GET_DICT_NODE_ = GetOrCreateDictNodeGen.inline(
            InlineTarget.create(GetOrCreateDictNode.class, STATE_1_ImportStarNode_UPDATER.subUpdater(7, 10),
                    ReferenceField.create(MethodHandles.lookup(), "getDictNode__field1_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "getDictNode__field2_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "getDictNode__field3_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "getDictNode__field4_", Node.class)));
    /**
     * Bits 17 and 18 of state_1_; get-iter follows at 19 and 20.
     */
    private static final PyObjectGetAttr INLINED_GET_ATTR_NODE_ = PyObjectGetAttrNodeGen.inline(
            InlineTarget.create(PyObjectGetAttr.class, STATE_1_ImportStarNode_UPDATER.subUpdater(17, 2),
                    ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field1_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field2_", Node.class)));
    private static final PyObjectGetIter INLINED_GET_ITER_NODE_ = PyObjectGetIterNodeGen.inline(
            InlineTarget.create(PyObjectGetIter.class, STATE_1_ImportStarNode_UPDATER.subUpdater(19, 2),
                    ReferenceField.create(MethodHandles.lookup(), "getIterNode__field1_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "getIterNode__field2_", Node.class)));
    /**
     * The size helper takes bits 0 through 11 of state_2_, and cast-to-string later takes bits 12
     * through 19 of the same word.
     */
    private static final PyObjectSizeNode INLINED_SIZE_NODE_ = PyObjectSizeNodeGen.inline(
            InlineTarget.create(PyObjectSizeNode.class, STATE_2_ImportStarNode_UPDATER.subUpdater(0, 12),
                    ReferenceField.create(MethodHandles.lookup(), "sizeNode__field1_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "sizeNode__field2_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "sizeNode__field3_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "sizeNode__field4_", Node.class)));
    /**
     * Get-item takes bits 21 through 24 of state_1_ and the condition profile takes 25 and 26, so
     * state_1_ uses bits 0 through 26 in all.
     */
    private static final PyObjectGetItem INLINED_GET_ITEM_NODE_ = PyObjectGetItemNodeGen.inline(
            InlineTarget.create(PyObjectGetItem.class, STATE_1_ImportStarNode_UPDATER.subUpdater(21, 4),
                    ReferenceField.create(MethodHandles.lookup(), "getItemNode__field1_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "getItemNode__field2_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "getItemNode__field3_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "getItemNode__field4_", Node.class)));
    /**
     * The condition profile needs no reference fields, only its two state bits.
     */
    private static final InlinedConditionProfile INLINED_JAVA_IMPORT_ = InlinedConditionProfile
            .inline(InlineTarget.create(InlinedConditionProfile.class, STATE_1_ImportStarNode_UPDATER.subUpdater(25, 2)));
    private static final CastToTruffleStringNode INLINED_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen
            .inline(InlineTarget.create(CastToTruffleStringNode.class, STATE_2_ImportStarNode_UPDATER.subUpdater(12, 8),
                    ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field1_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field2_", Node.class)));
    /**
     * Each builtin-class profile needs 22 bits, so each gets a whole state word, state_3_ here and
     * state_4_ below; they are separate instances so their recorded state stays apart.
     */
    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_IS_ATTRIBUTE_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen
            .inline(InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class,
                    STATE_3_ImportStarNode_UPDATER.subUpdater(0, 22),
                    ReferenceField.create(MethodHandles.lookup(), "isAttributeErrorProfile__field1_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "isAttributeErrorProfile__field2_", Node.class)));
    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_IS_STOP_ITERATION_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen
            .inline(InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class,
                    STATE_4_ImportStarNode_UPDATER.subUpdater(0, 22),
                    ReferenceField.create(MethodHandles.lookup(), "isStopIterationProfile__field1_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "isStopIterationProfile__field2_", Node.class)));

    /**
     * Shared instance returned by getUncached().
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * State words are compilation-final, so compiled code treats their current bits as constants;
     * any change to them must come with invalidation, as execute does before specializing.
     */
    @CompilationFinal @UnsafeAccessedField private int state_0_;
    @CompilationFinal @UnsafeAccessedField private int state_1_;
    @CompilationFinal @UnsafeAccessedField private int state_2_;
    @CompilationFinal @UnsafeAccessedField private int state_3_;
    @CompilationFinal @UnsafeAccessedField private int state_4_;
    /**
     * This child and the three other plain children (get-next and the two code-point nodes) are
     * built by executeAndSpecialize rather than inlined; null means not yet built and sends
     * execute to the slow path.
     */
    @Child private AbstractImportNode.ImportName importNameNode_;
    @Child @UnsafeAccessedField private Node setItemNode__field1_;
    @Child @UnsafeAccessedField private Node setItemNode__field2_;
    @Child @UnsafeAccessedField private Node setAttrNode__field2_;
    @CompilationFinal @UnsafeAccessedField private Object setAttrNode__field3_;
    @Child @UnsafeAccessedField private Node setAttrNode__field4_;
    @Child @UnsafeAccessedField private Node setAttrNode__field5_;
    @Child @UnsafeAccessedField private Node setAttrNode__field6_;
    @Child @UnsafeAccessedField private Node setAttrNode__field7_;
    @Child @UnsafeAccessedField private Node setAttrNode__field8_;
    @Child @UnsafeAccessedField private Node setAttrNode__field9_;
    @Child @UnsafeAccessedField private Node setAttrNode__field10_;
    @Child @UnsafeAccessedField private Node getDictNode__field1_;
    @Child @UnsafeAccessedField private Node getDictNode__field2_;
    @Child @UnsafeAccessedField private Node getDictNode__field3_;
    @Child @UnsafeAccessedField private Node getDictNode__field4_;
    @Child @UnsafeAccessedField private Node getAttrNode__field1_;
    @Child @UnsafeAccessedField private Node getAttrNode__field2_;
    @Child @UnsafeAccessedField private Node getIterNode__field1_;
    @Child @UnsafeAccessedField private Node getIterNode__field2_;
    @Child private GetNextNode getNextNode_;
    @Child @UnsafeAccessedField private Node sizeNode__field1_;
    @Child @UnsafeAccessedField private Node sizeNode__field2_;
    @Child @UnsafeAccessedField private Node sizeNode__field3_;
    @Child @UnsafeAccessedField private Node sizeNode__field4_;
    @Child @UnsafeAccessedField private Node getItemNode__field1_;
    @Child @UnsafeAccessedField private Node getItemNode__field2_;
    @Child @UnsafeAccessedField private Node getItemNode__field3_;
    @Child @UnsafeAccessedField private Node getItemNode__field4_;
    @Child @UnsafeAccessedField private Node castToTruffleStringNode__field1_;
    @Child @UnsafeAccessedField private Node castToTruffleStringNode__field2_;
    @Child private TruffleString.CodePointLengthNode codePointLengthNode_;
    @Child private TruffleString.CodePointAtIndexNode codePointAtIndexNode_;
    @Child @UnsafeAccessedField private Node isAttributeErrorProfile__field1_;
    @Child @UnsafeAccessedField private Node isAttributeErrorProfile__field2_;
    @Child @UnsafeAccessedField private Node isStopIterationProfile__field1_;
    @Child @UnsafeAccessedField private Node isStopIterationProfile__field2_;

    /**
     * Private, so instances come only from create(); all state starts at zero, so the first
     * execute always goes to executeAndSpecialize.
     */
    private ImportStarNodeGen() {
    }

    @Override
    public void execute(VirtualFrame frameValue, TruffleString arg0Value, int arg1Value) {
        // Reads state_0_ once into a local, so the check below works on one consistent value.
        int state_0 = state_0_;
        // Bit 0 marks doImport as active; the four child fields are still re-read and
        // null-checked, and if any is null the call falls through to specialization instead of
        // passing null into doImport.
        if ((state_0 & 0b1) != 0 /* is-active doImport(VirtualFrame, TruffleString, int, Node, ImportName, PyObjectSetItem, PyObjectSetAttr, GetOrCreateDictNode, PyObjectGetAttr, PyObjectGetIter, GetNextNode, PyObjectSizeNode, PyObjectGetItem, InlinedConditionProfile, CastToTruffleStringNode, CodePointLengthNode, CodePointAtIndexNode, IsBuiltinObjectProfile, IsBuiltinObjectProfile) */) {
            ImportName importNameNode__ = this.importNameNode_;
            if (importNameNode__ != null) {
                GetNextNode getNextNode__ = this.getNextNode_;
                if (getNextNode__ != null) {
                    CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode_;
                    if (codePointLengthNode__ != null) {
                        CodePointAtIndexNode codePointAtIndexNode__ = this.codePointAtIndexNode_;
                        if (codePointAtIndexNode__ != null) {
                            // Inlined helpers keep their state in the fields of the node passed as
                            // inlining target; passing this binds them to this instance's state
                            // words and reference fields.
                            Node inliningTarget__ = this;
                            doImport(frameValue, arg0Value, arg1Value, inliningTarget__, importNameNode__, INLINED_SET_ITEM_NODE_, INLINED_SET_ATTR_NODE_, INLINED_GET_DICT_NODE_, INLINED_GET_ATTR_NODE_, INLINED_GET_ITER_NODE_, getNextNode__, INLINED_SIZE_NODE_, INLINED_GET_ITEM_NODE_, INLINED_JAVA_IMPORT_, INLINED_CAST_TO_TRUFFLE_STRING_NODE_, codePointLengthNode__, codePointAtIndexNode__, INLINED_IS_ATTRIBUTE_ERROR_PROFILE_, INLINED_IS_STOP_ITERATION_PROFILE_);
                            return;
                        }
                    }

                }

            }

        }
        // Reaching here means the active bit or a child is missing; compiled code is invalidated
        // first because executeAndSpecialize writes compilation-final fields that compiled code
        // may have folded as constants.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        executeAndSpecialize(frameValue, arg0Value, arg1Value);
    }

    /**
     * Slow path: builds the four children without checking what is already stored, publishes each,
     * then sets the active bit and runs the import; a repeat call therefore replaces the existing
     * children.
     */
    private void executeAndSpecialize(VirtualFrame frameValue, TruffleString arg0Value, int arg1Value) {
        int state_0 = state_0_;
        Node inliningTarget__ = null;
        inliningTarget__ = this;
        // insert adopts the new child so its parent is this node.
        ImportName importNameNode__ = super.insert((AbstractImportNodeFactory.ImportNameNodeGen.create()));
        // Null is the marker for an unset child, so a factory returning null would send every call
        // back to the slow path; requireNonNull turns that into an immediate error instead.
        importNameNode__ = Objects.requireNonNull(importNameNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        // The store-store fence orders the writes made while building and adopting the child
        // before the field write that publishes it, so a thread that reads the field sees a fully
        // built node.
        VarHandle.storeStoreFence();
        this.importNameNode_ = importNameNode__;
        GetNextNode getNextNode__ = super.insert((GetNextNode.create()));
        getNextNode__ = Objects.requireNonNull(getNextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        this.getNextNode_ = getNextNode__;
        CodePointLengthNode codePointLengthNode__ = super.insert((TruffleString.CodePointLengthNode.create()));
        codePointLengthNode__ = Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        this.codePointLengthNode_ = codePointLengthNode__;
        CodePointAtIndexNode codePointAtIndexNode__ = super.insert((TruffleString.CodePointAtIndexNode.create()));
        codePointAtIndexNode__ = Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        this.codePointAtIndexNode_ = codePointAtIndexNode__;
        // The active bit is set only after all four children are stored, the same order in which
        // the fast path checks them.
        state_0 = state_0 | 0b1 /* add-active doImport(VirtualFrame, TruffleString, int, Node, ImportName, PyObjectSetItem, PyObjectSetAttr, GetOrCreateDictNode, PyObjectGetAttr, PyObjectGetIter, GetNextNode, PyObjectSizeNode, PyObjectGetItem, InlinedConditionProfile, CastToTruffleStringNode, CodePointLengthNode, CodePointAtIndexNode, IsBuiltinObjectProfile, IsBuiltinObjectProfile) */;
        state_0_ = state_0;
        // This first call passes the local references just created rather than re-reading the
        // fields.
        doImport(frameValue, arg0Value, arg1Value, inliningTarget__, importNameNode__, INLINED_SET_ITEM_NODE_, INLINED_SET_ATTR_NODE_, INLINED_GET_DICT_NODE_, INLINED_GET_ATTR_NODE_, INLINED_GET_ITER_NODE_, getNextNode__, INLINED_SIZE_NODE_, INLINED_GET_ITEM_NODE_, INLINED_JAVA_IMPORT_, INLINED_CAST_TO_TRUFFLE_STRING_NODE_, codePointLengthNode__, codePointAtIndexNode__, INLINED_IS_ATTRIBUTE_ERROR_PROFILE_, INLINED_IS_STOP_ITERATION_PROFILE_);
    }

    /**
     * Returns a fresh cached instance with all state zero; never null.
     */
    @NeverDefault
    public static ImportStarNode create() {
        return new ImportStarNodeGen();
    }

    /**
     * Returns the shared uncached instance; never null.
     */
    @NeverDefault
    public static ImportStarNode getUncached() {
        return UNCACHED;
    }

    /**
     * Uncached form: it keeps no state and no children, and because it cannot be adopted or
     * replaced, one instance can be shared by all callers.
     */
    @GeneratedBy(ImportStarNode.class)
    @DenyReplace
    private static final class Uncached extends ImportStarNode implements UnadoptableNode {

        @Override
        public void execute(VirtualFrame frameValue, TruffleString arg0Value, int arg1Value) {
            // In compiled code this call invalidates and drops to the interpreter, so this form
            // runs interpreted.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // Every helper is its uncached variant and the node itself is the inlining target; the
            // same uncached builtin-class profile object is passed for both the attribute-error
            // and the stop-iteration check.
            doImport(frameValue, arg0Value, arg1Value, this, ImportName.getUncached(), PyObjectSetItem.getUncached(), PyObjectSetAttr.getUncached(), GetOrCreateDictNodeGen.getUncached(), PyObjectGetAttr.getUncached(), PyObjectGetIter.getUncached(), GetNextNode.getUncached(), PyObjectSizeNode.getUncached(), PyObjectGetItem.getUncached(), InlinedConditionProfile.getUncached(), CastToTruffleStringNode.getUncached(), TruffleString.CodePointLengthNode.getUncached(), TruffleString.CodePointAtIndexNode.getUncached(), BuiltinClassProfiles.IsBuiltinObjectProfile.getUncached(), BuiltinClassProfiles.IsBuiltinObjectProfile.getUncached());
        }
    }
}
