/*
 * Provides the executable Truffle nodes behind the C-API slot getter and setter builtins. Each
 * nested class extends one abstract node from PythonCextSlotBuiltins and turns its untyped
 * execute(Object) or execute(Object, Object) into a call to a static or inherited method of that
 * node. Where a method needs typed arguments, execute checks a bit in the int state0_ and the
 * argument types. If either check fails, it deoptimizes and calls executeAndSpecialize, which
 * checks the types again, sets the bit and makes the call, or throws
 * UnsupportedSpecializationException. Helper nodes are either cached children, created on first
 * specialization and published before the bit is set, or inlined helpers that keep their state in
 * reserved bit ranges of state0_ (and state1_) and in this node's reference fields. Classes with
 * no typed specialization forward straight to the inherited method and hold no state.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.PythonAbstractObject;
import com.oracle.graal.python.builtins.objects.bytes.PByteArray;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.PythonNativeWrapper;
import com.oracle.graal.python.builtins.objects.cext.capi.UnicodeObjectNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.UnicodeObjectNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.frame.PFrame;
import com.oracle.graal.python.builtins.objects.function.PBuiltinFunction;
import com.oracle.graal.python.builtins.objects.getsetdescriptor.GetSetDescriptor;
import com.oracle.graal.python.builtins.objects.method.PBuiltinMethod;
import com.oracle.graal.python.builtins.objects.method.PDecoratedMethod;
import com.oracle.graal.python.builtins.objects.method.PMethod;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.builtins.objects.object.PythonBuiltinObject;
import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.graal.python.builtins.objects.set.PBaseSet;
import com.oracle.graal.python.builtins.objects.slice.PSlice;
import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.builtins.objects.type.PythonManagedClass;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PyObjectSetAttrNodeGen;
import com.oracle.graal.python.nodes.HiddenAttr;
import com.oracle.graal.python.nodes.HiddenAttrFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.SpecialAttributeNames;
import com.oracle.graal.python.nodes.attributes.GetAttributeNode;
import com.oracle.graal.python.nodes.attributes.WriteAttributeToObjectNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNodeGen;
import com.oracle.graal.python.nodes.object.SetDictNode;
import com.oracle.graal.python.nodes.object.SetDictNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.sequence.PSequence;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Container for the node classes; it keeps no state, and callers reach each node only through the
 * nested class's static create().
 */
@GeneratedBy(PythonCextSlotBuiltins.class)
public final class PythonCextSlotBuiltinsFactory {

    /**
     * Stateless setter node: both arguments go unchanged to the inherited set, so any type checks
     * happen there, and there is no slow path or flag to track.
     */
    @GeneratedBy(PythonCextSlotBuiltins.PySetSlotDummyPtr.class)
    static final class PySetSlotDummyPtrNodeGen extends PythonCextSlotBuiltins.PySetSlotDummyPtr {

        private PySetSlotDummyPtrNodeGen() {
        }

        /**
         * No specialization state exists, so this is the only path and compiled code calls set
         * directly.
         */
        @Override
        public Object execute(Object arg0, Object arg1) {
            return set(arg0, arg1);
        }

        /**
         * NeverDefault tells DSL users that this factory never returns null, so a cache holding
         * the result needs no null handling; each call builds a new, unadopted node.
         */
        @NeverDefault
        public static PythonCextSlotBuiltins.PySetSlotDummyPtr create() {
            return new PySetSlotDummyPtrNodeGen();
        }

    }

    /**
     * Stateless one-argument getter that passes the argument unchanged to the inherited get.
     */
    @GeneratedBy(PythonCextSlotBuiltins.PyGetSlotDummyPtr.class)
    static final class PyGetSlotDummyPtrNodeGen extends PythonCextSlotBuiltins.PyGetSlotDummyPtr {

        private PyGetSlotDummyPtrNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            return get(arg0);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.PyGetSlotDummyPtr create() {
            return new PyGetSlotDummyPtrNodeGen();
        }

    }

    /**
     * Accepts a PythonManagedClass and a boxed Long offset and calls doTpDictoffset with an
     * inlined SetDictOffsetNode. Bit 0 of state0_ flags the single specialization and bits 1 to 3
     * belong to the inlined node.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_set_PyTypeObject_tp_dictoffset.class)
    static final class Py_set_PyTypeObject_tp_dictoffsetNodeGen extends PythonCextSlotBuiltins.Py_set_PyTypeObject_tp_dictoffset {

        /**
         * Field handle for state0_, made through this class's own lookup so that inlined helpers
         * can read and write their own bit range of the same int without a field of their own.
         */
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state0_");
        /**
         * subUpdater(1, 3) gives the inlined node three bits starting at bit 1. With the flag at
         * bit 0, the bits in use run from 0 to 3 (mask 0b1111), and the helper's one child
         * reference is kept in setDictOffsetNode__field1_.
         */
        private static final TypeNodes.SetDictOffsetNode INLINED_SET_DICT_OFFSET_NODE_ = TypeNodesFactory.SetDictOffsetNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.SetDictOffsetNode.class, STATE_0_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDictOffsetNode__field1_", Node.class)));

        /**
         * CompilationFinal lets compiled code treat the bits as constants; they change only in the
         * interpreter after transferToInterpreterAndInvalidate, which throws away compiled code
         * that depended on the old value.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state0_;
        /**
         * Child slot owned by the inlined SetDictOffsetNode and reached through its ReferenceField
         * handle, not read directly by this class.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setDictOffsetNode__field1_;

        private Py_set_PyTypeObject_tp_dictoffsetNodeGen() {
        }

        /**
         * Fast path, used only when bit 0 is set and both arguments already have the expected
         * types. The first call, a null argument or a mismatched type leaves the block and goes to
         * the slow path.
         */
        @Override
        public Object execute(Object arg0, Object arg1) {
            {
                PythonManagedClass a0_ = null;
                int state0 = state0_;
                if ((state0 & 0b1) != 0 /* is-active doTpDictoffset(PythonManagedClass, long, Node, SetDictOffsetNode) */ && arg0 instanceof PythonManagedClass) {
                    a0_ = (PythonManagedClass) arg0;
                    Node inliningTarget = this;
                    long a1_ = 0L;
                    // Only a boxed Long matches. An Integer offset such as 16 does not widen here;
                    // it falls through to executeAndSpecialize, which then throws
                    // UnsupportedSpecializationException.
                    if (arg1 instanceof Long) {
                        a1_ = (long) (Long) arg1;
                        return PythonCextSlotBuiltins.Py_set_PyTypeObject_tp_dictoffset.doTpDictoffset(a0_, a1_, inliningTarget, INLINED_SET_DICT_OFFSET_NODE_);
                    }
                }
            }
            // Deoptimizes before any state changes, so compiled code never runs the specialization
            // logic and is rebuilt once the new state is in place.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1);
        }

        /**
         * Repeats the type checks, records bit 0 and makes the call. For example, a
         * PythonManagedClass with Long 16 moves state0_ from 0 to 1, and later calls with the same
         * types stay on the fast path. A wrong type throws and leaves state0_ unchanged.
         */
        private Object executeAndSpecialize(Object arg0, Object arg1) {
            int state0 = state0_;
            PythonManagedClass a0_;
            Node inliningTarget;
            long a1_;
            if (!(arg0 instanceof PythonManagedClass)) {
                throw new UnsupportedSpecializationException(this, null, arg0, arg1);
            }
            a0_ = (PythonManagedClass) arg0;
            inliningTarget = this;
            if (!(arg1 instanceof Long)) {
                throw new UnsupportedSpecializationException(this, null, arg0, arg1);
            }
            a1_ = (long) (Long) arg1;
            // The flag is written before doTpDictoffset runs, so it stays set even if that call
            // throws.
            state0_ = state0 = state0 | 0b1 /* add-active doTpDictoffset(PythonManagedClass, long, Node, SetDictOffsetNode) */;
            return PythonCextSlotBuiltins.Py_set_PyTypeObject_tp_dictoffset.doTpDictoffset(a0_, a1_, inliningTarget, INLINED_SET_DICT_OFFSET_NODE_);
        }

        /**
         * Returns a fresh node with state0_ at 0, so its first execute always goes through
         * executeAndSpecialize.
         */
        @NeverDefault
        public static PythonCextSlotBuiltins.Py_set_PyTypeObject_tp_dictoffset create() {
            return new Py_set_PyTypeObject_tp_dictoffsetNodeGen();
        }

    }

    /**
     * Takes a PythonManagedClass and an untyped value and calls doTpDict. It passes two cached
     * children (GetDictIfExistsNode, WriteAttributeToObjectNode) and six inlined helpers, which
     * set the dict, cast to TruffleString and iterate a hashing storage by key and value.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_set_PyTypeObject_tp_dict.class)
    static final class Py_set_PyTypeObject_tp_dictNodeGen extends PythonCextSlotBuiltins.Py_set_PyTypeObject_tp_dict {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state0_");
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state1_");
        /**
         * Bits 1 to 7 of state0_ and two child references belong to the inlined SetDictNode; bit 0
         * is the specialization flag.
         */
        private static final SetDictNode INLINED_SET_DICT_ = SetDictNodeGen.inline(InlineSupport.InlineTarget.create(SetDictNode.class, STATE_0_UPDATER.subUpdater(1, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDict__field1_", Node.class), InlineSupport.ReferenceField.create(
                        MethodHandles.lookup(), "setDict__field2_", Node.class)));
        /**
         * The TruffleString cast uses bits 8 to 15, right after the dict setter's range, plus two
         * child references of its own.
         */
        private static final CastToTruffleStringNode INLINED_CAST_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_UPDATER.subUpdater(8, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "castNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castNode__field2_", Node.class)));
        /**
         * The storage iterator factory uses bits 16 to 19 and one child reference.
         */
        private static final HashingStorageNodes.HashingStorageGetIterator INLINED_GET_ITERATOR_ = HashingStorageNodesFactory.HashingStorageGetIteratorNodeGen.inline(
                        InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetIterator.class, STATE_0_UPDATER.subUpdater(16, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIterator__field1_", Node.class)));
        /**
         * Iterator advance uses bits 20 to 26 and needs no reference field, only state bits.
         */
        private static final HashingStorageNodes.HashingStorageIteratorNext INLINED_IT_NEXT_ = HashingStorageNodesFactory.HashingStorageIteratorNextNodeGen.inline(
                        InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorNext.class, STATE_0_UPDATER.subUpdater(20, 7)));
        /**
         * Key access uses bits 27 to 30. The ranges so far cover bits 0 to 30 of state0_, so only
         * bit 31 is left.
         */
        private static final HashingStorageNodes.HashingStorageIteratorKey INLINED_IT_KEY_ = HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.inline(
                        InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorKey.class, STATE_0_UPDATER.subUpdater(27, 4)));
        /**
         * Value access needs four bits, which do not fit in the one free bit of state0_. Its range
         * therefore starts at bit 0 of the second word, state1_.
         */
        private static final HashingStorageNodes.HashingStorageIteratorValue INLINED_IT_VALUE_ = HashingStorageNodesFactory.HashingStorageIteratorValueNodeGen.inline(
                        InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorValue.class, STATE_1_UPDATER.subUpdater(0, 4)));

        /**
         * Holds the specialization flag in bit 0 and the packed bits of five inlined helpers above
         * it; each helper sees only its own slice through its sub-updater.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state0_;
        /**
         * Written only by the inlined iterator-value helper; no specialization flag lives here.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state1_;
        /**
         * Cached children that are not inlined are ordinary Node fields. They stay null until
         * executeAndSpecialize creates and adopts them, and they never change after that.
         */
        @Node.Child private GetDictIfExistsNode getDict_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setDict__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setDict__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castNode__field2_;
        /**
         * Second cached child, filled in on the same slow-path run as getDict_.
         */
        @Node.Child private WriteAttributeToObjectNode writeAttrNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getIterator__field1_;

        private Py_set_PyTypeObject_tp_dictNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1) {
            int state0 = state0_;
            if ((state0 & 0b1) != 0 /* is-active doTpDict(PythonManagedClass, Object, Node, GetDictIfExistsNode, SetDictNode, CastToTruffleStringNode, WriteAttributeToObjectNode, HashingStorageGetIterator, HashingStorageIteratorNext, HashingStorageIteratorKey, HashingStorageIteratorValue) */ && arg0 instanceof PythonManagedClass) {
                PythonManagedClass a0_ = (PythonManagedClass) arg0;
                Node inliningTarget = this;
                GetDictIfExistsNode getDict = this.getDict_;
                WriteAttributeToObjectNode writeAttrNode = this.writeAttrNode_;
                // The null checks send execution to executeAndSpecialize if either child has not
                // been published yet, instead of passing null into doTpDict.
                if (getDict != null && writeAttrNode != null) {
                    return PythonCextSlotBuiltins.Py_set_PyTypeObject_tp_dict.doTpDict(a0_, arg1, inliningTarget, getDict, INLINED_SET_DICT_, INLINED_CAST_NODE_, writeAttrNode, INLINED_GET_ITERATOR_, INLINED_IT_NEXT_, INLINED_IT_KEY_, INLINED_IT_VALUE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1);
        }

        /**
         * Creates both cached children, stores them and only then sets bit 0, so the fields are
         * filled in before the flag that the fast path tests. A non-class first argument throws
         * before anything is created.
         */
        private Object executeAndSpecialize(Object arg0, Object arg1) {
            int state0 = state0_;
            PythonManagedClass a0_;
            Node inliningTarget;
            GetDictIfExistsNode getDict;
            WriteAttributeToObjectNode writeAttrNode;
            if (!(arg0 instanceof PythonManagedClass)) {
                throw new UnsupportedSpecializationException(this, null, arg0, arg1);
            }
            a0_ = (PythonManagedClass) arg0;
            inliningTarget = this;
            // insert adopts the new node as a child of this one, giving it a parent in this node's
            // tree before it is stored in the field.
            getDict = this.insert((GetDictIfExistsNodeGen.create()));
            // The cache is declared never-default, so a null from the factory is treated as a
            // programming error and reported with the explanatory message.
            Objects.requireNonNull(getDict, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The store-store fence keeps the child's construction writes ahead of the write that
            // publishes its reference, so a thread that reads getDict_ does not see a half-built
            // node.
            VarHandle.storeStoreFence();
            this.getDict_ = getDict;
            writeAttrNode = this.insert((WriteAttributeToObjectNode.create()));
            Objects.requireNonNull(writeAttrNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Same fence for the attribute writer, placed before its field becomes visible.
            VarHandle.storeStoreFence();
            this.writeAttrNode_ = writeAttrNode;
            // Set after both children are published, which matches the order the fast path's null
            // checks depend on.
            state0_ = state0 = state0 | 0b1 /* add-active doTpDict(PythonManagedClass, Object, Node, GetDictIfExistsNode, SetDictNode, CastToTruffleStringNode, WriteAttributeToObjectNode, HashingStorageGetIterator, HashingStorageIteratorNext, HashingStorageIteratorKey, HashingStorageIteratorValue) */;
            return PythonCextSlotBuiltins.Py_set_PyTypeObject_tp_dict.doTpDict(a0_, arg1, inliningTarget, getDict, INLINED_SET_DICT_, INLINED_CAST_NODE_, writeAttrNode, INLINED_GET_ITERATOR_, INLINED_IT_NEXT_, INLINED_IT_KEY_, INLINED_IT_VALUE_);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_set_PyTypeObject_tp_dict create() {
            return new Py_set_PyTypeObject_tp_dictNodeGen();
        }

    }

    /**
     * Two specializations share one inlined HiddenAttr.WriteNode. Bit 0 covers a
     * PythonBuiltinClassType argument, and bit 1 covers any PythonAbstractObject that passes
     * PGuards.isPythonClass; arg1 is passed through without a type check.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_set_PyTypeObject_tp_as_buffer.class)
    static final class Py_set_PyTypeObject_tp_as_bufferNodeGen extends PythonCextSlotBuiltins.Py_set_PyTypeObject_tp_as_buffer {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state0_");
        /**
         * subUpdater(2, 3) begins after the two flag bits, so the write node holds bits 2 to 4 and
         * the full mask in use is 0b11111.
         */
        private static final HiddenAttr.WriteNode INLINED_WRITE_ATTR_NODE = HiddenAttrFactory.WriteNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.WriteNode.class, STATE_0_UPDATER.subUpdater(2, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "writeAttrNode_field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node writeAttrNode_field1_;

        private Py_set_PyTypeObject_tp_as_bufferNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1) {
            {
                PythonBuiltinClassType a0_ = null;
                int state0 = state0_;
                // Combined check: if neither flag is set, both instanceof tests are skipped and
                // execution goes straight to specialization.
                if ((state0 & 0b11) != 0 /* is-active setBuiltinClassType(PythonBuiltinClassType, Object, Node, HiddenAttr.WriteNode) || set(PythonAbstractObject, Object, Node, HiddenAttr.WriteNode) */) {
                    if ((state0 & 0b1) != 0 /* is-active setBuiltinClassType(PythonBuiltinClassType, Object, Node, HiddenAttr.WriteNode) */ && arg0 instanceof PythonBuiltinClassType) {
                        a0_ = (PythonBuiltinClassType) arg0;
                        Node inliningTarget = this;
                        return PythonCextSlotBuiltins.Py_set_PyTypeObject_tp_as_buffer.setBuiltinClassType(a0_, arg1, inliningTarget, INLINED_WRITE_ATTR_NODE);
                    }
                    // isPythonClass is checked again on every call, because instanceof alone does
                    // not show that the object is a class; a non-class PythonAbstractObject falls
                    // through to the slow path.
                    if ((state0 & 0b10) != 0 /* is-active set(PythonAbstractObject, Object, Node, HiddenAttr.WriteNode) */ && arg0 instanceof PythonAbstractObject) {
                        PythonAbstractObject a0_1 = (PythonAbstractObject) arg0;
                        if (PGuards.isPythonClass(a0_1)) {
                            Node inliningTarget = this;
                            return PythonCextSlotBuiltins.Py_set_PyTypeObject_tp_as_buffer.set(a0_1, arg1, inliningTarget, INLINED_WRITE_ATTR_NODE);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1);
        }

        /**
         * Tries the builtin-type case first, so an argument that matches it never reaches the
         * class guard. Each branch adds only its own bit, so after both kinds of input have been
         * seen state0_ is 0b11 and both stay fast.
         */
        private Object executeAndSpecialize(Object arg0, Object arg1) {
            int state0 = state0_;
            PythonBuiltinClassType a0_;
            Node inliningTarget;
            PythonAbstractObject a0_1;
            if (arg0 instanceof PythonBuiltinClassType) {
                a0_ = (PythonBuiltinClassType) arg0;
                inliningTarget = this;
                state0_ = state0 = state0 | 0b1 /* add-active setBuiltinClassType(PythonBuiltinClassType, Object, Node, HiddenAttr.WriteNode) */;
                return PythonCextSlotBuiltins.Py_set_PyTypeObject_tp_as_buffer.setBuiltinClassType(a0_, arg1, inliningTarget, INLINED_WRITE_ATTR_NODE);
            } else if (arg0 instanceof PythonAbstractObject && PGuards.isPythonClass((a0_1 = (PythonAbstractObject) arg0))) {
                inliningTarget = this;
                state0_ = state0 = state0 | 0b10 /* add-active set(PythonAbstractObject, Object, Node, HiddenAttr.WriteNode) */;
                return PythonCextSlotBuiltins.Py_set_PyTypeObject_tp_as_buffer.set(a0_1, arg1, inliningTarget, INLINED_WRITE_ATTR_NODE);
            }
            // Reached for any other input, such as null or a PythonAbstractObject that is not a
            // class; no bit is added.
            throw new UnsupportedSpecializationException(this, null, arg0, arg1);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_set_PyTypeObject_tp_as_buffer create() {
            return new Py_set_PyTypeObject_tp_as_bufferNodeGen();
        }

    }

    /**
     * Takes a PythonAbstractObjectNativeWrapper and a boxed Long and calls set(wrapper, long).
     * With no helper nodes, state0_ holds only the flag, so the fast path just tests state0 != 0.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_set_PyObject_ob_refcnt.class)
    static final class Py_set_PyObject_ob_refcntNodeGen extends PythonCextSlotBuiltins.Py_set_PyObject_ob_refcnt {

        /**
         * No inlined helpers use this int, so it needs no updater handle or unsafe-access marking
         * and is read and written as a plain field.
         */
        @CompilerDirectives.CompilationFinal private int state0_;

        private Py_set_PyObject_ob_refcntNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1) {
            {
                PythonNativeWrapper.PythonAbstractObjectNativeWrapper a0_ = null;
                int state0 = state0_;
                if (state0 != 0 /* is-active set(PythonAbstractObjectNativeWrapper, long) */ && arg0 instanceof PythonNativeWrapper.PythonAbstractObjectNativeWrapper) {
                    a0_ = (PythonNativeWrapper.PythonAbstractObjectNativeWrapper) arg0;
                    long a1_ = 0L;
                    // Only a Long unboxes here. An Integer count such as 1 fails this test, and
                    // the slow path then rejects it with UnsupportedSpecializationException.
                    if (arg1 instanceof Long) {
                        a1_ = (long) (Long) arg1;
                        return PythonCextSlotBuiltins.Py_set_PyObject_ob_refcnt.set(a0_, a1_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1) {
            int state0 = state0_;
            PythonNativeWrapper.PythonAbstractObjectNativeWrapper a0_;
            long a1_;
            if (!(arg0 instanceof PythonNativeWrapper.PythonAbstractObjectNativeWrapper)) {
                throw new UnsupportedSpecializationException(this, null, arg0, arg1);
            }
            a0_ = (PythonNativeWrapper.PythonAbstractObjectNativeWrapper) arg0;
            if (!(arg1 instanceof Long)) {
                throw new UnsupportedSpecializationException(this, null, arg0, arg1);
            }
            a1_ = (long) (Long) arg1;
            // Sets the single flag; with one specialization, 0b1 is the only non-zero value
            // state0_ can hold.
            state0_ = state0 = state0 | 0b1 /* add-active set(PythonAbstractObjectNativeWrapper, long) */;
            return PythonCextSlotBuiltins.Py_set_PyObject_ob_refcnt.set(a0_, a1_);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_set_PyObject_ob_refcnt create() {
            return new Py_set_PyObject_ob_refcntNodeGen();
        }

    }

    /**
     * Requires a PythonModule first argument and passes arg1 through as given, so any value, null
     * included, reaches set.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_set_PyModuleObject_md_state.class)
    static final class Py_set_PyModuleObject_md_stateNodeGen extends PythonCextSlotBuiltins.Py_set_PyModuleObject_md_state {

        @CompilerDirectives.CompilationFinal private int state0_;

        private Py_set_PyModuleObject_md_stateNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1) {
            {
                PythonModule a0_ = null;
                int state0 = state0_;
                // Only the first argument is type-checked; arg1 goes through unchanged.
                if (state0 != 0 /* is-active set(PythonModule, Object) */ && arg0 instanceof PythonModule) {
                    a0_ = (PythonModule) arg0;
                    return PythonCextSlotBuiltins.Py_set_PyModuleObject_md_state.set(a0_, arg1);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1) {
            int state0 = state0_;
            PythonModule a0_;
            // A non-module first argument is rejected here whatever arg1 is, and the flag stays
            // clear.
            if (!(arg0 instanceof PythonModule)) {
                throw new UnsupportedSpecializationException(this, null, arg0, arg1);
            }
            a0_ = (PythonModule) arg0;
            state0_ = state0 = state0 | 0b1 /* add-active set(PythonModule, Object) */;
            return PythonCextSlotBuiltins.Py_set_PyModuleObject_md_state.set(a0_, arg1);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_set_PyModuleObject_md_state create() {
            return new Py_set_PyModuleObject_md_stateNodeGen();
        }

    }

    /**
     * Same shape as the module-state setter but calls the md_def setter; again only the module
     * argument is type-checked.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_set_PyModuleObject_md_def.class)
    static final class Py_set_PyModuleObject_md_defNodeGen extends PythonCextSlotBuiltins.Py_set_PyModuleObject_md_def {

        @CompilerDirectives.CompilationFinal private int state0_;

        private Py_set_PyModuleObject_md_defNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1) {
            {
                PythonModule a0_ = null;
                int state0 = state0_;
                // With one specialization, any non-zero state means it is active.
                if (state0 != 0 /* is-active set(PythonModule, Object) */ && arg0 instanceof PythonModule) {
                    a0_ = (PythonModule) arg0;
                    return PythonCextSlotBuiltins.Py_set_PyModuleObject_md_def.set(a0_, arg1);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1) {
            int state0 = state0_;
            PythonModule a0_;
            if (!(arg0 instanceof PythonModule)) {
                throw new UnsupportedSpecializationException(this, null, arg0, arg1);
            }
            a0_ = (PythonModule) arg0;
            state0_ = state0 = state0 | 0b1 /* add-active set(PythonModule, Object) */;
            return PythonCextSlotBuiltins.Py_set_PyModuleObject_md_def.set(a0_, arg1);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_set_PyModuleObject_md_def create() {
            return new Py_set_PyModuleObject_md_defNodeGen();
        }

    }

    /**
     * Needs a PFrame and a boxed Integer line number and calls set(PFrame, int).
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_set_PyFrameObject_f_lineno.class)
    static final class Py_set_PyFrameObject_f_linenoNodeGen extends PythonCextSlotBuiltins.Py_set_PyFrameObject_f_lineno {

        @CompilerDirectives.CompilationFinal private int state0_;

        private Py_set_PyFrameObject_f_linenoNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1) {
            {
                PFrame a0_ = null;
                int state0 = state0_;
                if (state0 != 0 /* is-active set(PFrame, int) */ && arg0 instanceof PFrame) {
                    a0_ = (PFrame) arg0;
                    int a1_ = 0;
                    // Only an Integer matches. A Long such as 42L is not narrowed; it reaches the
                    // slow path and is rejected there.
                    if (arg1 instanceof Integer) {
                        a1_ = (int) (Integer) arg1;
                        return PythonCextSlotBuiltins.Py_set_PyFrameObject_f_lineno.set(a0_, a1_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1) {
            int state0 = state0_;
            PFrame a0_;
            int a1_;
            if (!(arg0 instanceof PFrame)) {
                throw new UnsupportedSpecializationException(this, null, arg0, arg1);
            }
            a0_ = (PFrame) arg0;
            if (!(arg1 instanceof Integer)) {
                throw new UnsupportedSpecializationException(this, null, arg0, arg1);
            }
            a1_ = (int) (Integer) arg1;
            // The flag is set only after both type checks pass, so a rejected call leaves this
            // node unspecialized.
            state0_ = state0 = state0 | 0b1 /* add-active set(PFrame, int) */;
            return PythonCextSlotBuiltins.Py_set_PyFrameObject_f_lineno.set(a0_, a1_);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_set_PyFrameObject_f_lineno create() {
            return new Py_set_PyFrameObject_f_linenoNodeGen();
        }

    }

    /**
     * Exposes only an inline factory. GetSliceField has no standalone node form here, so each user
     * embeds it in its own state int and three child reference fields.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GetSliceField.class)
    static final class GetSliceFieldNodeGen {

        /**
         * RequiredFields lists what a host must reserve: 9 state bits and three Node references,
         * in that order. The host's InlineTarget has to supply them in the same order to match
         * getState(0, 9) and getReference(1..3) below.
         */
        @NeverDefault
        public static PythonCextSlotBuiltins.GetSliceField inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 9, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Shared, immutable helper object. DenyReplace and UnadoptableNode keep it out of any node
         * tree, and all mutable state sits in the host's fields, reached through the handles
         * stored here.
         */
        @GeneratedBy(PythonCextSlotBuiltins.GetSliceField.class)
        @DenyReplace
        private static final class Inlined extends PythonCextSlotBuiltins.GetSliceField implements UnadoptableNode {

            /**
             * View of the host's 9-bit range; the three helpers below each get a sub-slice of it.
             */
            private final InlineSupport.StateField state0_;
            private final InlineSupport.ReferenceField<Node> read__field1_;
            private final InlineSupport.ReferenceField<Node> write__field1_;
            private final InlineSupport.ReferenceField<Node> promote__field1_;
            private final HiddenAttr.ReadNode read_;
            private final HiddenAttr.WriteNode write_;
            private final PythonCextBuiltins.PromoteBorrowedValue promote_;

            private Inlined(InlineSupport.InlineTarget target) {
                // With assertions enabled, checks that the target was built for GetSliceField or a
                // supertype of it.
                assert target.getTargetClass().isAssignableFrom(PythonCextSlotBuiltins.GetSliceField.class);
                // Claims bits 0 to 8 of the slice the host passed in.
                state0_ = target.getState(0, 9);
                this.read__field1_ = target.getReference(1, Node.class);
                this.write__field1_ = target.getReference(2, Node.class);
                this.promote__field1_ = target.getReference(3, Node.class);
                // The read helper takes 1 bit at offset 0.
                this.read_ = HiddenAttrFactory.ReadNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.ReadNode.class, state0_.subUpdater(0, 1), read__field1_));
                // The write helper takes 3 bits at offsets 1 to 3.
                this.write_ = HiddenAttrFactory.WriteNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.WriteNode.class, state0_.subUpdater(1, 3), write__field1_));
                // The promote helper takes the last 5 bits, offsets 4 to 8, so 1 + 3 + 5 uses
                // exactly the 9 bits requested.
                this.promote_ = PythonCextBuiltinsFactory.PromoteBorrowedValueNodeGen.inline(InlineSupport.InlineTarget.create(PythonCextBuiltins.PromoteBorrowedValue.class, state0_.subUpdater(4, 5), promote__field1_));
            }

            /**
             * inliningTarget has to be the host node whose fields these handles address; the
             * helpers look up their state through it on each call.
             */
            @Override
            Object execute(Node inliningTarget, PSlice arg0, HiddenAttr arg1, Object arg2) {
                // With assertions on, confirms that inliningTarget really has the state and
                // reference fields these handles describe. Passing a different node would read
                // state that does not belong to this helper.
                assert InlineSupport.validate(inliningTarget, state0_, read__field1_, state0_, write__field1_, state0_, promote__field1_);
                // Passes the slice, the HiddenAttr key and arg2 to the static get along with the
                // three helpers; no type dispatch happens at this level.
                return PythonCextSlotBuiltins.GetSliceField.get(inliningTarget, arg0, arg1, arg2, read_, write_, promote_);
            }
        }

    }

    /**
     * Has no type guard and no flag. execute always calls get with the inlined ObSizeNode, which
     * owns bits 0 to 6 of state0_ and one child reference, so get sees every argument type.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_get_PyVarObject_ob_size.class)
    static final class Py_get_PyVarObject_ob_sizeNodeGen extends PythonCextSlotBuiltins.Py_get_PyVarObject_ob_size {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state0_");
        /**
         * subUpdater(0, 7) starts at bit 0 because this node keeps no flag of its own.
         */
        private static final CExtNodes.ObSizeNode INLINED_OB_SIZE_NODE_ = CExtNodesFactory.ObSizeNodeGen.inline(InlineSupport.InlineTarget.create(CExtNodes.ObSizeNode.class, STATE_0_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(
                        MethodHandles.lookup(), "obSizeNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state0_;
        @Child @InlineSupport.UnsafeAccessedField private Node obSizeNode__field1_;

        private Py_get_PyVarObject_ob_sizeNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            // This node is the inlining target, so the ObSizeNode finds its bits and its child
            // reference on this instance.
            Node inliningTarget = this;
            return get(arg0, inliningTarget, INLINED_OB_SIZE_NODE_);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_get_PyVarObject_ob_size create() {
            return new Py_get_PyVarObject_ob_sizeNodeGen();
        }

    }

    /**
     * For a PString, calls get with five cached children (TruffleString code-range, encoding
     * switch and internal-byte-array nodes, plus CStructAccess allocate and byte-write nodes) and
     * an inlined HiddenAttr.WriteNode. Bit 0 is the flag and bits 1 to 3 are the write node's.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_get_PyUnicodeObject_data.class)
    static final class Py_get_PyUnicodeObject_dataNodeGen extends PythonCextSlotBuiltins.Py_get_PyUnicodeObject_data {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state0_");
        /**
         * subUpdater(1, 3) leaves bit 0 for the flag.
         */
        private static final HiddenAttr.WriteNode INLINED_WRITE_ATTRIBUTE_ = HiddenAttrFactory.WriteNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.WriteNode.class, STATE_0_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "writeAttribute__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state0_;
        /**
         * The five cached children below stay null until the first specialization and are never
         * replaced after it.
         */
        @Child private TruffleString.GetCodeRangeNode getCodeRangeNode_;
        @Child private TruffleString.SwitchEncodingNode switchEncodingNode_;
        @Child private TruffleString.GetInternalByteArrayNode getInternalByteArrayNode_;
        @Child private CStructAccess.AllocateNode allocateNode_;
        @Child private CStructAccess.WriteByteNode writeByteNode_;
        @Child @InlineSupport.UnsafeAccessedField private Node writeAttribute__field1_;

        private Py_get_PyUnicodeObject_dataNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            {
                PString a0_ = null;
                int state0 = state0_;
                if ((state0 & 0b1) != 0 /* is-active get(PString, Node, GetCodeRangeNode, SwitchEncodingNode, GetInternalByteArrayNode, AllocateNode, WriteByteNode, HiddenAttr.WriteNode) */ && arg0 instanceof PString) {
                    a0_ = (PString) arg0;
                    Node inliningTarget = this;
                    TruffleString.GetCodeRangeNode getCodeRangeNode = this.getCodeRangeNode_;
                    TruffleString.SwitchEncodingNode switchEncodingNode = this.switchEncodingNode_;
                    TruffleString.GetInternalByteArrayNode getInternalByteArrayNode = this.getInternalByteArrayNode_;
                    CStructAccess.AllocateNode allocateNode = this.allocateNode_;
                    CStructAccess.WriteByteNode writeByteNode = this.writeByteNode_;
                    // All five children have to be published; if any is still null, the call goes
                    // through executeAndSpecialize, which creates them.
                    if (getCodeRangeNode != null && switchEncodingNode != null && getInternalByteArrayNode != null && allocateNode != null && writeByteNode != null) {
                        return PythonCextSlotBuiltins.Py_get_PyUnicodeObject_data.get(a0_, inliningTarget, getCodeRangeNode, switchEncodingNode, getInternalByteArrayNode, allocateNode, writeByteNode, INLINED_WRITE_ATTRIBUTE_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * Creates the five children in a fixed order and publishes each one, after a null check
         * and fence, before creating the next; bit 0 is set only after all five are stored. A
         * non-PString argument throws before any child is created.
         */
        private Object executeAndSpecialize(Object arg0) {
            int state0 = state0_;
            PString a0_;
            Node inliningTarget;
            TruffleString.GetCodeRangeNode getCodeRangeNode;
            TruffleString.SwitchEncodingNode switchEncodingNode;
            TruffleString.GetInternalByteArrayNode getInternalByteArrayNode;
            CStructAccess.AllocateNode allocateNode;
            CStructAccess.WriteByteNode writeByteNode;
            if (!(arg0 instanceof PString)) {
                throw new UnsupportedSpecializationException(this, null, arg0);
            }
            a0_ = (PString) arg0;
            inliningTarget = this;
            // insert adopts the node under this one; the requireNonNull and fence that follow
            // apply the same publishing rule as for every cached child.
            getCodeRangeNode = this.insert((TruffleString.GetCodeRangeNode.create()));
            Objects.requireNonNull(getCodeRangeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.getCodeRangeNode_ = getCodeRangeNode;
            switchEncodingNode = this.insert((TruffleString.SwitchEncodingNode.create()));
            Objects.requireNonNull(switchEncodingNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.switchEncodingNode_ = switchEncodingNode;
            getInternalByteArrayNode = this.insert((TruffleString.GetInternalByteArrayNode.create()));
            Objects.requireNonNull(getInternalByteArrayNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.getInternalByteArrayNode_ = getInternalByteArrayNode;
            allocateNode = this.insert((CStructAccessFactory.AllocateNodeGen.create()));
            Objects.requireNonNull(allocateNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.allocateNode_ = allocateNode;
            writeByteNode = this.insert((CStructAccessFactory.WriteByteNodeGen.create()));
            Objects.requireNonNull(writeByteNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.writeByteNode_ = writeByteNode;
            // Set last, so a fast-path reader that sees bit 0 can expect the five fields to be
            // filled.
            state0_ = state0 = state0 | 0b1 /* add-active get(PString, Node, GetCodeRangeNode, SwitchEncodingNode, GetInternalByteArrayNode, AllocateNode, WriteByteNode, HiddenAttr.WriteNode) */;
            return PythonCextSlotBuiltins.Py_get_PyUnicodeObject_data.get(a0_, inliningTarget, getCodeRangeNode, switchEncodingNode, getInternalByteArrayNode, allocateNode, writeByteNode, INLINED_WRITE_ATTRIBUTE_);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_get_PyUnicodeObject_data create() {
            return new Py_get_PyUnicodeObject_dataNodeGen();
        }

    }

    /**
     * Requires a PSlice. The stop, step and start getters share one layout: bit 0 is the flag,
     * bits 1 to 9 hold the embedded GetSliceField's nine bits, and three reference fields back its
     * helpers.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_get_PySliceObject_stop.class)
    static final class Py_get_PySliceObject_stopNodeGen extends PythonCextSlotBuiltins.Py_get_PySliceObject_stop {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state0_");
        /**
         * subUpdater(1, 9) shifts the helper's nine bits past the flag. Its read bit lands at bit
         * 1, write at bits 2 to 4 and promote at bits 5 to 9, each being the inner offset plus
         * one.
         */
        private static final PythonCextSlotBuiltins.GetSliceField INLINED_GET_SLICE_FIELD_ = GetSliceFieldNodeGen.inline(InlineSupport.InlineTarget.create(PythonCextSlotBuiltins.GetSliceField.class, STATE_0_UPDATER.subUpdater(1, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "getSliceField__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSliceField__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSliceField__field3_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state0_;
        /**
         * Host slots for the three references GetSliceField requested; they back its read, write
         * and promote helpers in that order.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node getSliceField__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getSliceField__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node getSliceField__field3_;

        private Py_get_PySliceObject_stopNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            {
                PSlice a0_ = null;
                int state0 = state0_;
                // No cached children to check, so the flag and the PSlice type are enough to take
                // the fast path.
                if ((state0 & 0b1) != 0 /* is-active doStop(PSlice, Node, GetSliceField) */ && arg0 instanceof PSlice) {
                    a0_ = (PSlice) arg0;
                    Node inliningTarget = this;
                    return PythonCextSlotBuiltins.Py_get_PySliceObject_stop.doStop(a0_, inliningTarget, INLINED_GET_SLICE_FIELD_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        private Object executeAndSpecialize(Object arg0) {
            int state0 = state0_;
            PSlice a0_;
            Node inliningTarget;
            if (!(arg0 instanceof PSlice)) {
                throw new UnsupportedSpecializationException(this, null, arg0);
            }
            a0_ = (PSlice) arg0;
            inliningTarget = this;
            // After this, any PSlice uses the fast path; a non-slice argument still deoptimizes
            // and then throws.
            state0_ = state0 = state0 | 0b1 /* add-active doStop(PSlice, Node, GetSliceField) */;
            return PythonCextSlotBuiltins.Py_get_PySliceObject_stop.doStop(a0_, inliningTarget, INLINED_GET_SLICE_FIELD_);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_get_PySliceObject_stop create() {
            return new Py_get_PySliceObject_stopNodeGen();
        }

    }

    /**
     * Same layout as the stop getter but calls doStep. Each getter class has its own static
     * GetSliceField bound to its own fields, so state never leaks between stop, step and start.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_get_PySliceObject_step.class)
    static final class Py_get_PySliceObject_stepNodeGen extends PythonCextSlotBuiltins.Py_get_PySliceObject_step {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state0_");
        /**
         * The bit range and references match the stop getter, but the handles point at this
         * class's fields.
         */
        private static final PythonCextSlotBuiltins.GetSliceField INLINED_GET_SLICE_FIELD_ = GetSliceFieldNodeGen.inline(InlineSupport.InlineTarget.create(PythonCextSlotBuiltins.GetSliceField.class, STATE_0_UPDATER.subUpdater(1, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "getSliceField__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSliceField__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSliceField__field3_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state0_;
        @Child @InlineSupport.UnsafeAccessedField private Node getSliceField__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getSliceField__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node getSliceField__field3_;

        private Py_get_PySliceObject_stepNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            {
                PSlice a0_ = null;
                int state0 = state0_;
                if ((state0 & 0b1) != 0 /* is-active doStep(PSlice, Node, GetSliceField) */ && arg0 instanceof PSlice) {
                    a0_ = (PSlice) arg0;
                    Node inliningTarget = this;
                    return PythonCextSlotBuiltins.Py_get_PySliceObject_step.doStep(a0_, inliningTarget, INLINED_GET_SLICE_FIELD_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        private Object executeAndSpecialize(Object arg0) {
            int state0 = state0_;
            PSlice a0_;
            Node inliningTarget;
            if (!(arg0 instanceof PSlice)) {
                throw new UnsupportedSpecializationException(this, null, arg0);
            }
            a0_ = (PSlice) arg0;
            inliningTarget = this;
            // Flag set once a PSlice arrives; the inlined helper's bits change separately, through
            // its own updates.
            state0_ = state0 = state0 | 0b1 /* add-active doStep(PSlice, Node, GetSliceField) */;
            return PythonCextSlotBuiltins.Py_get_PySliceObject_step.doStep(a0_, inliningTarget, INLINED_GET_SLICE_FIELD_);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_get_PySliceObject_step create() {
            return new Py_get_PySliceObject_stepNodeGen();
        }

    }

    /**
     * The start-field variant of the slice getter, calling doStart with its own embedded
     * GetSliceField.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_get_PySliceObject_start.class)
    static final class Py_get_PySliceObject_startNodeGen extends PythonCextSlotBuiltins.Py_get_PySliceObject_start {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state0_");
        private static final PythonCextSlotBuiltins.GetSliceField INLINED_GET_SLICE_FIELD_ = GetSliceFieldNodeGen.inline(InlineSupport.InlineTarget.create(PythonCextSlotBuiltins.GetSliceField.class, STATE_0_UPDATER.subUpdater(1, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "getSliceField__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSliceField__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSliceField__field3_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state0_;
        @Child @InlineSupport.UnsafeAccessedField private Node getSliceField__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getSliceField__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node getSliceField__field3_;

        private Py_get_PySliceObject_startNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            {
                PSlice a0_ = null;
                int state0 = state0_;
                // A non-PSlice argument, even after specialization, leaves through the slow path
                // and is rejected.
                if ((state0 & 0b1) != 0 /* is-active doStart(PSlice, Node, GetSliceField) */ && arg0 instanceof PSlice) {
                    a0_ = (PSlice) arg0;
                    Node inliningTarget = this;
                    return PythonCextSlotBuiltins.Py_get_PySliceObject_start.doStart(a0_, inliningTarget, INLINED_GET_SLICE_FIELD_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        private Object executeAndSpecialize(Object arg0) {
            int state0 = state0_;
            PSlice a0_;
            Node inliningTarget;
            if (!(arg0 instanceof PSlice)) {
                throw new UnsupportedSpecializationException(this, null, arg0);
            }
            a0_ = (PSlice) arg0;
            inliningTarget = this;
            state0_ = state0 = state0 | 0b1 /* add-active doStart(PSlice, Node, GetSliceField) */;
            return PythonCextSlotBuiltins.Py_get_PySliceObject_start.doStart(a0_, inliningTarget, INLINED_GET_SLICE_FIELD_);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_get_PySliceObject_start create() {
            return new Py_get_PySliceObject_startNodeGen();
        }

    }

    /**
     * Requires a PBaseSet. The inlined HashingStorageLen, in bits 1 to 4 with one child reference,
     * supplies the helper that get uses to produce the value returned.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_get_PySetObject_used.class)
    static final class Py_get_PySetObject_usedNodeGen extends PythonCextSlotBuiltins.Py_get_PySetObject_used {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state0_");
        /**
         * subUpdater(1, 4) places the length helper directly after the flag bit.
         */
        private static final HashingStorageNodes.HashingStorageLen INLINED_LEN_NODE_ = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(
                        InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, STATE_0_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state0_;
        @Child @InlineSupport.UnsafeAccessedField private Node lenNode__field1_;

        private Py_get_PySetObject_usedNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            {
                PBaseSet a0_ = null;
                int state0 = state0_;
                if ((state0 & 0b1) != 0 /* is-active get(PBaseSet, Node, HashingStorageLen) */ && arg0 instanceof PBaseSet) {
                    a0_ = (PBaseSet) arg0;
                    Node inliningTarget = this;
                    return PythonCextSlotBuiltins.Py_get_PySetObject_used.get(a0_, inliningTarget, INLINED_LEN_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * Declared long, so the result is boxed to Long when execute returns it as Object.
         */
        private long executeAndSpecialize(Object arg0) {
            int state0 = state0_;
            PBaseSet a0_;
            Node inliningTarget;
            if (!(arg0 instanceof PBaseSet)) {
                throw new UnsupportedSpecializationException(this, null, arg0);
            }
            a0_ = (PBaseSet) arg0;
            inliningTarget = this;
            state0_ = state0 = state0 | 0b1 /* add-active get(PBaseSet, Node, HashingStorageLen) */;
            return PythonCextSlotBuiltins.Py_get_PySetObject_used.get(a0_, inliningTarget, INLINED_LEN_NODE_);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_get_PySetObject_used create() {
            return new Py_get_PySetObject_usedNodeGen();
        }

    }

    /**
     * Stateless getter that passes its argument to the inherited get without a type check.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_get_PyGetSetDef_set.class)
    static final class Py_get_PyGetSetDef_setNodeGen extends PythonCextSlotBuiltins.Py_get_PyGetSetDef_set {

        private Py_get_PyGetSetDef_setNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            return get(arg0);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_get_PyGetSetDef_set create() {
            return new Py_get_PyGetSetDef_setNodeGen();
        }

    }

    /**
     * For a PythonObject, get receives a cached GetFixedAttributeNode bound to __name__ and an
     * AsCharPointerNode. The attribute name is fixed when the child is created, not chosen on each
     * call.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_get_PyGetSetDef_name.class)
    static final class Py_get_PyGetSetDef_nameNodeGen extends PythonCextSlotBuiltins.Py_get_PyGetSetDef_name {

        @CompilerDirectives.CompilationFinal private int state0_;
        @Child private GetAttributeNode.GetFixedAttributeNode getAttrNode_;
        @Child private CExtNodes.AsCharPointerNode asCharPointerNode_;

        private Py_get_PyGetSetDef_nameNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            {
                PythonObject a0_ = null;
                int state0 = state0_;
                // Both children must be non-null as well as the flag set; see the check below.
                if (state0 != 0 /* is-active get(PythonObject, Node, GetFixedAttributeNode, AsCharPointerNode) */ && arg0 instanceof PythonObject) {
                    a0_ = (PythonObject) arg0;
                    Node inliningTarget = this;
                    GetAttributeNode.GetFixedAttributeNode getAttrNode = this.getAttrNode_;
                    CExtNodes.AsCharPointerNode asCharPointerNode = this.asCharPointerNode_;
                    if (getAttrNode != null && asCharPointerNode != null) {
                        return get(a0_, inliningTarget, getAttrNode, asCharPointerNode);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * Rejects non-PythonObject input first, then creates the attribute reader and the
         * char-pointer converter, publishes both and sets bit 0.
         */
        private Object executeAndSpecialize(Object arg0) {
            int state0 = state0_;
            PythonObject a0_;
            Node inliningTarget;
            GetAttributeNode.GetFixedAttributeNode getAttrNode;
            CExtNodes.AsCharPointerNode asCharPointerNode;
            if (!(arg0 instanceof PythonObject)) {
                throw new UnsupportedSpecializationException(this, null, arg0);
            }
            a0_ = (PythonObject) arg0;
            inliningTarget = this;
            // T___NAME__ is bound into the child when it is created, so this node instance only
            // ever reads that one attribute.
            getAttrNode = this.insert((GetAttributeNode.GetFixedAttributeNode.create(SpecialAttributeNames.T___NAME__)));
            Objects.requireNonNull(getAttrNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.getAttrNode_ = getAttrNode;
            asCharPointerNode = this.insert((CExtNodesFactory.AsCharPointerNodeGen.create()));
            Objects.requireNonNull(asCharPointerNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.asCharPointerNode_ = asCharPointerNode;
            state0_ = state0 = state0 | 0b1 /* add-active get(PythonObject, Node, GetFixedAttributeNode, AsCharPointerNode) */;
            return get(a0_, inliningTarget, getAttrNode, asCharPointerNode);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_get_PyGetSetDef_name create() {
            return new Py_get_PyGetSetDef_nameNodeGen();
        }

    }

    @GeneratedBy(PythonCextSlotBuiltins.Py_get_PyGetSetDef_get.class)
    static final class Py_get_PyGetSetDef_getNodeGen extends PythonCextSlotBuiltins.Py_get_PyGetSetDef_get {

        private Py_get_PyGetSetDef_getNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            return get(arg0);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_get_PyGetSetDef_get create() {
            return new Py_get_PyGetSetDef_getNodeGen();
        }

    }

    /**
     * Same structure as the name getter, but the cached attribute reader is bound to __doc__.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_get_PyGetSetDef_doc.class)
    static final class Py_get_PyGetSetDef_docNodeGen extends PythonCextSlotBuiltins.Py_get_PyGetSetDef_doc {

        @CompilerDirectives.CompilationFinal private int state0_;
        @Child private GetAttributeNode.GetFixedAttributeNode getAttrNode_;
        @Child private CExtNodes.AsCharPointerNode asCharPointerNode_;

        private Py_get_PyGetSetDef_docNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            {
                PythonObject a0_ = null;
                int state0 = state0_;
                if (state0 != 0 /* is-active get(PythonObject, Node, GetFixedAttributeNode, AsCharPointerNode) */ && arg0 instanceof PythonObject) {
                    a0_ = (PythonObject) arg0;
                    Node inliningTarget = this;
                    GetAttributeNode.GetFixedAttributeNode getAttrNode = this.getAttrNode_;
                    CExtNodes.AsCharPointerNode asCharPointerNode = this.asCharPointerNode_;
                    // Both children are checked before use; if either is null the call takes the
                    // slow path.
                    if (getAttrNode != null && asCharPointerNode != null) {
                        return get(a0_, inliningTarget, getAttrNode, asCharPointerNode);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        private Object executeAndSpecialize(Object arg0) {
            int state0 = state0_;
            PythonObject a0_;
            Node inliningTarget;
            GetAttributeNode.GetFixedAttributeNode getAttrNode;
            CExtNodes.AsCharPointerNode asCharPointerNode;
            if (!(arg0 instanceof PythonObject)) {
                throw new UnsupportedSpecializationException(this, null, arg0);
            }
            a0_ = (PythonObject) arg0;
            inliningTarget = this;
            // Binding to T___DOC__ at creation is the only difference from the name getter's slow
            // path.
            getAttrNode = this.insert((GetAttributeNode.GetFixedAttributeNode.create(SpecialAttributeNames.T___DOC__)));
            Objects.requireNonNull(getAttrNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.getAttrNode_ = getAttrNode;
            asCharPointerNode = this.insert((CExtNodesFactory.AsCharPointerNodeGen.create()));
            Objects.requireNonNull(asCharPointerNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.asCharPointerNode_ = asCharPointerNode;
            state0_ = state0 = state0 | 0b1 /* add-active get(PythonObject, Node, GetFixedAttributeNode, AsCharPointerNode) */;
            return get(a0_, inliningTarget, getAttrNode, asCharPointerNode);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_get_PyGetSetDef_doc create() {
            return new Py_get_PyGetSetDef_docNodeGen();
        }

    }

    /**
     * Stateless getter that forwards its argument to the inherited get without inspecting it.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_get_PyGetSetDef_closure.class)
    static final class Py_get_PyGetSetDef_closureNodeGen extends PythonCextSlotBuiltins.Py_get_PyGetSetDef_closure {

        private Py_get_PyGetSetDef_closureNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            return get(arg0);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_get_PyGetSetDef_closure create() {
            return new Py_get_PyGetSetDef_closureNodeGen();
        }

    }

    /**
     * Stateless getter; any argument type goes to the inherited get.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_get_PyModuleDef_m_name.class)
    static final class Py_get_PyModuleDef_m_nameNodeGen extends PythonCextSlotBuiltins.Py_get_PyModuleDef_m_name {

        private Py_get_PyModuleDef_m_nameNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            return get(arg0);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_get_PyModuleDef_m_name create() {
            return new Py_get_PyModuleDef_m_nameNodeGen();
        }

    }

    /**
     * Stateless getter with no cached helpers or type guard.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_get_PyModuleDef_m_doc.class)
    static final class Py_get_PyModuleDef_m_docNodeGen extends PythonCextSlotBuiltins.Py_get_PyModuleDef_m_doc {

        private Py_get_PyModuleDef_m_docNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            return get(arg0);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_get_PyModuleDef_m_doc create() {
            return new Py_get_PyModuleDef_m_docNodeGen();
        }

    }

    /**
     * Stateless getter; its result comes entirely from the inherited get.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_get_PyModuleDef_m_size.class)
    static final class Py_get_PyModuleDef_m_sizeNodeGen extends PythonCextSlotBuiltins.Py_get_PyModuleDef_m_size {

        private Py_get_PyModuleDef_m_sizeNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            return get(arg0);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_get_PyModuleDef_m_size create() {
            return new Py_get_PyModuleDef_m_sizeNodeGen();
        }

    }

    /**
     * Stateless getter forwarding to the inherited get.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_get_PyModuleDef_m_methods.class)
    static final class Py_get_PyModuleDef_m_methodsNodeGen extends PythonCextSlotBuiltins.Py_get_PyModuleDef_m_methods {

        private Py_get_PyModuleDef_m_methodsNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            return get(arg0);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_get_PyModuleDef_m_methods create() {
            return new Py_get_PyModuleDef_m_methodsNodeGen();
        }

    }

    /**
     * Has no type guard: any object qualifies once the cached __dict__ reader exists, so
     * executeAndSpecialize never rejects an argument by its type.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_get_PyModuleObject_md_dict.class)
    static final class Py_get_PyModuleObject_md_dictNodeGen extends PythonCextSlotBuiltins.Py_get_PyModuleObject_md_dict {

        @CompilerDirectives.CompilationFinal private int state0_;
        @Child private GetAttributeNode.GetFixedAttributeNode getDictNode_;

        private Py_get_PyModuleObject_md_dictNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            int state0 = state0_;
            // The flag only records that the reader was created; there is no instanceof test here.
            if (state0 != 0 /* is-active get(Object, Node, GetFixedAttributeNode) */) {
                Node inliningTarget = this;
                GetAttributeNode.GetFixedAttributeNode getDictNode = this.getDictNode_;
                if (getDictNode != null) {
                    return PythonCextSlotBuiltins.Py_get_PyModuleObject_md_dict.get(arg0, inliningTarget, getDictNode);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        private Object executeAndSpecialize(Object arg0) {
            int state0 = state0_;
            Node inliningTarget;
            GetAttributeNode.GetFixedAttributeNode getDictNode;
            inliningTarget = this;
            // The reader is bound to T___DICT__ when created and kept for the life of this node.
            getDictNode = this.insert((GetAttributeNode.GetFixedAttributeNode.create(SpecialAttributeNames.T___DICT__)));
            Objects.requireNonNull(getDictNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.getDictNode_ = getDictNode;
            state0_ = state0 = state0 | 0b1 /* add-active get(Object, Node, GetFixedAttributeNode) */;
            return PythonCextSlotBuiltins.Py_get_PyModuleObject_md_dict.get(arg0, inliningTarget, getDictNode);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_get_PyModuleObject_md_dict create() {
            return new Py_get_PyModuleObject_md_dictNodeGen();
        }

    }

    /**
     * Requires a PythonModule and calls get(PythonModule), with no helper nodes.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_get_PyModuleObject_md_state.class)
    static final class Py_get_PyModuleObject_md_stateNodeGen extends PythonCextSlotBuiltins.Py_get_PyModuleObject_md_state {

        @CompilerDirectives.CompilationFinal private int state0_;

        private Py_get_PyModuleObject_md_stateNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            {
                PythonModule a0_ = null;
                int state0 = state0_;
                if (state0 != 0 /* is-active get(PythonModule) */ && arg0 instanceof PythonModule) {
                    a0_ = (PythonModule) arg0;
                    return PythonCextSlotBuiltins.Py_get_PyModuleObject_md_state.get(a0_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        private Object executeAndSpecialize(Object arg0) {
            int state0 = state0_;
            PythonModule a0_;
            // Anything other than a module, null included, is rejected here and the flag stays
            // clear.
            if (!(arg0 instanceof PythonModule)) {
                throw new UnsupportedSpecializationException(this, null, arg0);
            }
            a0_ = (PythonModule) arg0;
            state0_ = state0 = state0 | 0b1 /* add-active get(PythonModule) */;
            return PythonCextSlotBuiltins.Py_get_PyModuleObject_md_state.get(a0_);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_get_PyModuleObject_md_state create() {
            return new Py_get_PyModuleObject_md_stateNodeGen();
        }

    }

    /**
     * Same pattern as the module-state getter but reads through the md_def getter.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_get_PyModuleObject_md_def.class)
    static final class Py_get_PyModuleObject_md_defNodeGen extends PythonCextSlotBuiltins.Py_get_PyModuleObject_md_def {

        @CompilerDirectives.CompilationFinal private int state0_;

        private Py_get_PyModuleObject_md_defNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            {
                PythonModule a0_ = null;
                int state0 = state0_;
                if (state0 != 0 /* is-active get(PythonModule) */ && arg0 instanceof PythonModule) {
                    a0_ = (PythonModule) arg0;
                    return PythonCextSlotBuiltins.Py_get_PyModuleObject_md_def.get(a0_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        private Object executeAndSpecialize(Object arg0) {
            int state0 = state0_;
            PythonModule a0_;
            if (!(arg0 instanceof PythonModule)) {
                throw new UnsupportedSpecializationException(this, null, arg0);
            }
            a0_ = (PythonModule) arg0;
            // One-bit state: once set, every PythonModule takes the fast path.
            state0_ = state0 = state0 | 0b1 /* add-active get(PythonModule) */;
            return PythonCextSlotBuiltins.Py_get_PyModuleObject_md_def.get(a0_);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_get_PyModuleObject_md_def create() {
            return new Py_get_PyModuleObject_md_defNodeGen();
        }

    }

    /**
     * Requires a PFrame; get returns an int that is boxed when returned as Object.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_get_PyFrameObject_f_lineno.class)
    static final class Py_get_PyFrameObject_f_linenoNodeGen extends PythonCextSlotBuiltins.Py_get_PyFrameObject_f_lineno {

        @CompilerDirectives.CompilationFinal private int state0_;

        private Py_get_PyFrameObject_f_linenoNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            {
                PFrame a0_ = null;
                int state0 = state0_;
                if (state0 != 0 /* is-active get(PFrame) */ && arg0 instanceof PFrame) {
                    a0_ = (PFrame) arg0;
                    return PythonCextSlotBuiltins.Py_get_PyFrameObject_f_lineno.get(a0_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * Declared int because get(PFrame) supplies a primitive line number; execute boxes it to
         * Integer.
         */
        private int executeAndSpecialize(Object arg0) {
            int state0 = state0_;
            PFrame a0_;
            if (!(arg0 instanceof PFrame)) {
                throw new UnsupportedSpecializationException(this, null, arg0);
            }
            a0_ = (PFrame) arg0;
            state0_ = state0 = state0 | 0b1 /* add-active get(PFrame) */;
            return PythonCextSlotBuiltins.Py_get_PyFrameObject_f_lineno.get(a0_);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_get_PyFrameObject_f_lineno create() {
            return new Py_get_PyFrameObject_f_linenoNodeGen();
        }

    }

    /**
     * Two specializations: bit 0 for a PBuiltinFunction, which calls the get overload for that
     * type, and bit 1 for a GetSetDescriptor.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_get_PyDescrObject_d_type.class)
    static final class Py_get_PyDescrObject_d_typeNodeGen extends PythonCextSlotBuiltins.Py_get_PyDescrObject_d_type {

        @CompilerDirectives.CompilationFinal private int state0_;

        private Py_get_PyDescrObject_d_typeNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            {
                PBuiltinFunction a0_ = null;
                int state0 = state0_;
                // A combined test on state0 skips both instanceof checks before any specialization
                // is active.
                if (state0 != 0 /* is-active get(PBuiltinFunction) || get(GetSetDescriptor) */) {
                    if ((state0 & 0b1) != 0 /* is-active get(PBuiltinFunction) */ && arg0 instanceof PBuiltinFunction) {
                        a0_ = (PBuiltinFunction) arg0;
                        return get(a0_);
                    }
                    if ((state0 & 0b10) != 0 /* is-active get(GetSetDescriptor) */ && arg0 instanceof GetSetDescriptor) {
                        GetSetDescriptor a0_1 = (GetSetDescriptor) arg0;
                        return PythonCextSlotBuiltins.Py_get_PyDescrObject_d_type.get(a0_1);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * Tries PBuiltinFunction first, then GetSetDescriptor. Each adds its own bit, so a node
         * that has seen both holds 0b11. Any other type, or null, throws.
         */
        private Object executeAndSpecialize(Object arg0) {
            int state0 = state0_;
            PBuiltinFunction a0_;
            GetSetDescriptor a0_1;
            if (arg0 instanceof PBuiltinFunction) {
                a0_ = (PBuiltinFunction) arg0;
                state0_ = state0 = state0 | 0b1 /* add-active get(PBuiltinFunction) */;
                return get(a0_);
            } else if (arg0 instanceof GetSetDescriptor) {
                a0_1 = (GetSetDescriptor) arg0;
                state0_ = state0 = state0 | 0b10 /* add-active get(GetSetDescriptor) */;
                return PythonCextSlotBuiltins.Py_get_PyDescrObject_d_type.get(a0_1);
            }
            throw new UnsupportedSpecializationException(this, null, arg0);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_get_PyDescrObject_d_type create() {
            return new Py_get_PyDescrObject_d_typeNodeGen();
        }

    }

    /**
     * Same two-way dispatch as the descriptor-type getter, but calling the name getters for
     * PBuiltinFunction (bit 0) and GetSetDescriptor (bit 1).
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_get_PyDescrObject_d_name.class)
    static final class Py_get_PyDescrObject_d_nameNodeGen extends PythonCextSlotBuiltins.Py_get_PyDescrObject_d_name {

        @CompilerDirectives.CompilationFinal private int state0_;

        private Py_get_PyDescrObject_d_nameNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            {
                PBuiltinFunction a0_ = null;
                int state0 = state0_;
                if (state0 != 0 /* is-active get(PBuiltinFunction) || get(GetSetDescriptor) */) {
                    if ((state0 & 0b1) != 0 /* is-active get(PBuiltinFunction) */ && arg0 instanceof PBuiltinFunction) {
                        a0_ = (PBuiltinFunction) arg0;
                        return PythonCextSlotBuiltins.Py_get_PyDescrObject_d_name.get(a0_);
                    }
                    // The second type is checked only if bit 1 is set; a descriptor reaching a
                    // node that has only bit 0 goes to the slow path, which adds bit 1.
                    if ((state0 & 0b10) != 0 /* is-active get(GetSetDescriptor) */ && arg0 instanceof GetSetDescriptor) {
                        GetSetDescriptor a0_1 = (GetSetDescriptor) arg0;
                        return PythonCextSlotBuiltins.Py_get_PyDescrObject_d_name.get(a0_1);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        private Object executeAndSpecialize(Object arg0) {
            int state0 = state0_;
            PBuiltinFunction a0_;
            GetSetDescriptor a0_1;
            if (arg0 instanceof PBuiltinFunction) {
                a0_ = (PBuiltinFunction) arg0;
                state0_ = state0 = state0 | 0b1 /* add-active get(PBuiltinFunction) */;
                return PythonCextSlotBuiltins.Py_get_PyDescrObject_d_name.get(a0_);
            } else if (arg0 instanceof GetSetDescriptor) {
                a0_1 = (GetSetDescriptor) arg0;
                state0_ = state0 = state0 | 0b10 /* add-active get(GetSetDescriptor) */;
                return PythonCextSlotBuiltins.Py_get_PyDescrObject_d_name.get(a0_1);
            }
            throw new UnsupportedSpecializationException(this, null, arg0);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_get_PyDescrObject_d_name create() {
            return new Py_get_PyDescrObject_d_nameNodeGen();
        }

    }

    /**
     * Stateless getter passing its argument to the inherited get.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_get_PyCFunctionObject_m_weakreflist.class)
    static final class Py_get_PyCFunctionObject_m_weakreflistNodeGen extends PythonCextSlotBuiltins.Py_get_PyCFunctionObject_m_weakreflist {

        private Py_get_PyCFunctionObject_m_weakreflistNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            return get(arg0);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_get_PyCFunctionObject_m_weakreflist create() {
            return new Py_get_PyCFunctionObject_m_weakreflistNodeGen();
        }

    }

    /**
     * No flag or type guard. execute always calls get with an inlined PyObjectLookupAttr, which
     * owns bits 0 to 4 of state0_ and eight child reference fields.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_get_PyCFunctionObject_m_module.class)
    static final class Py_get_PyCFunctionObject_m_moduleNodeGen extends PythonCextSlotBuiltins.Py_get_PyCFunctionObject_m_module {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state0_");
        /**
         * The lookup helper asks for eight reference slots; they map one-to-one, in order, to
         * lookup__field1_ through lookup__field8_.
         */
        private static final PyObjectLookupAttr INLINED_LOOKUP_ = PyObjectLookupAttrNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                        "lookup__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field4_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field6_", Node.class), InlineSupport.ReferenceField.create(
                                                        MethodHandles.lookup(), "lookup__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field8_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state0_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookup__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookup__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookup__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookup__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookup__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookup__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookup__field7_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookup__field8_;

        private Py_get_PyCFunctionObject_m_moduleNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            // Passes this node as the owner of the lookup helper's state.
            Node inliningTarget = this;
            return get(arg0, inliningTarget, INLINED_LOOKUP_);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_get_PyCFunctionObject_m_module create() {
            return new Py_get_PyCFunctionObject_m_moduleNodeGen();
        }

    }

    /**
     * No flag or type guard. Both arguments go to set with an inlined PyObjectSetAttr, whose 35
     * state bits are split across two words: bits 0 to 27 of state0_ and bits 0 to 6 of state1_.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_set_PyCFunctionObject_m_module.class)
    static final class Py_set_PyCFunctionObject_m_moduleNodeGen extends PythonCextSlotBuiltins.Py_set_PyCFunctionObject_m_module {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state0_");
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state1_");
        /**
         * 28 + 7 = 35 bits is more than one 32-bit int holds, so the helper's state is given as
         * two sub-updaters in addition to its reference fields.
         */
        private static final PyObjectSetAttr INLINED_SETATTR_ = PyObjectSetAttrNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyObjectSetAttr.class, STATE_0_UPDATER.subUpdater(0, 28), STATE_1_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setattr__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setattr__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setattr__field4_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setattr__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setattr__field6_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setattr__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setattr__field8_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setattr__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setattr__field10_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state1_;
        @Child @InlineSupport.UnsafeAccessedField private Node setattr__field2_;
        /**
         * This slot holds an Object rather than a Node, so it is CompilationFinal instead of a
         * child and is not adopted into the tree.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object setattr__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node setattr__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node setattr__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node setattr__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node setattr__field7_;
        @Child @InlineSupport.UnsafeAccessedField private Node setattr__field8_;
        @Child @InlineSupport.UnsafeAccessedField private Node setattr__field9_;
        @Child @InlineSupport.UnsafeAccessedField private Node setattr__field10_;

        private Py_set_PyCFunctionObject_m_moduleNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1) {
            // No dispatch: the inlined setattr helper does its own specialization through its
            // state bits on this node.
            Node inliningTarget = this;
            return set(arg0, arg1, inliningTarget, INLINED_SETATTR_);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_set_PyCFunctionObject_m_module create() {
            return new Py_set_PyCFunctionObject_m_moduleNodeGen();
        }

    }

    /**
     * Two specializations: bit 0 for a PBuiltinMethod and bit 1 for a PMethod, each calling its
     * own get overload.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_get_PyCFunctionObject_m_self.class)
    static final class Py_get_PyCFunctionObject_m_selfNodeGen extends PythonCextSlotBuiltins.Py_get_PyCFunctionObject_m_self {

        @CompilerDirectives.CompilationFinal private int state0_;

        private Py_get_PyCFunctionObject_m_selfNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            {
                PBuiltinMethod a0_ = null;
                int state0 = state0_;
                // If neither bit is set, the instanceof checks are skipped and the call goes
                // straight to the slow path.
                if (state0 != 0 /* is-active get(PBuiltinMethod) || get(PMethod) */) {
                    if ((state0 & 0b1) != 0 /* is-active get(PBuiltinMethod) */ && arg0 instanceof PBuiltinMethod) {
                        a0_ = (PBuiltinMethod) arg0;
                        return PythonCextSlotBuiltins.Py_get_PyCFunctionObject_m_self.get(a0_);
                    }
                    if ((state0 & 0b10) != 0 /* is-active get(PMethod) */ && arg0 instanceof PMethod) {
                        PMethod a0_1 = (PMethod) arg0;
                        return PythonCextSlotBuiltins.Py_get_PyCFunctionObject_m_self.get(a0_1);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        private Object executeAndSpecialize(Object arg0) {
            int state0 = state0_;
            PBuiltinMethod a0_;
            PMethod a0_1;
            // PBuiltinMethod is tested before PMethod, so an argument that passes the first test
            // always takes the first branch.
            if (arg0 instanceof PBuiltinMethod) {
                a0_ = (PBuiltinMethod) arg0;
                state0_ = state0 = state0 | 0b1 /* add-active get(PBuiltinMethod) */;
                return PythonCextSlotBuiltins.Py_get_PyCFunctionObject_m_self.get(a0_);
            } else if (arg0 instanceof PMethod) {
                a0_1 = (PMethod) arg0;
                state0_ = state0 = state0 | 0b10 /* add-active get(PMethod) */;
                return PythonCextSlotBuiltins.Py_get_PyCFunctionObject_m_self.get(a0_1);
            }
            throw new UnsupportedSpecializationException(this, null, arg0);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_get_PyCFunctionObject_m_self create() {
            return new Py_get_PyCFunctionObject_m_selfNodeGen();
        }

    }

    /**
     * Requires a PythonBuiltinObject; arg1 is untyped. Calls the static get(PythonBuiltinObject,
     * Object, ...) with an inlined HiddenAttr.WriteNode in bits 1 to 3.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_set_PyCFunctionObject_m_ml.class)
    static final class Py_set_PyCFunctionObject_m_mlNodeGen extends PythonCextSlotBuiltins.Py_set_PyCFunctionObject_m_ml {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state0_");
        private static final HiddenAttr.WriteNode INLINED_WRITE_NODE_ = HiddenAttrFactory.WriteNodeGen.inline(
                        InlineSupport.InlineTarget.create(HiddenAttr.WriteNode.class, STATE_0_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "writeNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state0_;
        @Child @InlineSupport.UnsafeAccessedField private Node writeNode__field1_;

        private Py_set_PyCFunctionObject_m_mlNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1) {
            {
                PythonBuiltinObject a0_ = null;
                int state0 = state0_;
                // Only the first argument decides the fast path; arg1 is passed through whatever
                // it is.
                if ((state0 & 0b1) != 0 /* is-active get(PythonBuiltinObject, Object, Node, WriteNode) */ && arg0 instanceof PythonBuiltinObject) {
                    a0_ = (PythonBuiltinObject) arg0;
                    Node inliningTarget = this;
                    return PythonCextSlotBuiltins.Py_set_PyCFunctionObject_m_ml.get(a0_, arg1, inliningTarget, INLINED_WRITE_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1) {
            int state0 = state0_;
            PythonBuiltinObject a0_;
            Node inliningTarget;
            if (!(arg0 instanceof PythonBuiltinObject)) {
                throw new UnsupportedSpecializationException(this, null, arg0, arg1);
            }
            a0_ = (PythonBuiltinObject) arg0;
            inliningTarget = this;
            // The flag is set before the write happens, so a failing write still leaves the node
            // specialized.
            state0_ = state0 = state0 | 0b1 /* add-active get(PythonBuiltinObject, Object, Node, WriteNode) */;
            return PythonCextSlotBuiltins.Py_set_PyCFunctionObject_m_ml.get(a0_, arg1, inliningTarget, INLINED_WRITE_NODE_);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_set_PyCFunctionObject_m_ml create() {
            return new Py_set_PyCFunctionObject_m_mlNodeGen();
        }

    }

    /**
     * Requires a PythonBuiltinObject and reads through an inlined HiddenAttr.ReadNode that needs
     * just one state bit, bit 1.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_get_PyCFunctionObject_m_ml.class)
    static final class Py_get_PyCFunctionObject_m_mlNodeGen extends PythonCextSlotBuiltins.Py_get_PyCFunctionObject_m_ml {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state0_");
        /**
         * subUpdater(1, 1): a single bit after the flag, so the mask in use is 0b11.
         */
        private static final HiddenAttr.ReadNode INLINED_READ_NODE_ = HiddenAttrFactory.ReadNodeGen.inline(
                        InlineSupport.InlineTarget.create(HiddenAttr.ReadNode.class, STATE_0_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state0_;
        @Child @InlineSupport.UnsafeAccessedField private Node readNode__field1_;

        private Py_get_PyCFunctionObject_m_mlNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            {
                PythonBuiltinObject a0_ = null;
                int state0 = state0_;
                if ((state0 & 0b1) != 0 /* is-active get(PythonBuiltinObject, Node, ReadNode) */ && arg0 instanceof PythonBuiltinObject) {
                    a0_ = (PythonBuiltinObject) arg0;
                    Node inliningTarget = this;
                    return PythonCextSlotBuiltins.Py_get_PyCFunctionObject_m_ml.get(a0_, inliningTarget, INLINED_READ_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        private Object executeAndSpecialize(Object arg0) {
            int state0 = state0_;
            PythonBuiltinObject a0_;
            Node inliningTarget;
            // Non-builtin objects are rejected without touching the read helper's bit.
            if (!(arg0 instanceof PythonBuiltinObject)) {
                throw new UnsupportedSpecializationException(this, null, arg0);
            }
            a0_ = (PythonBuiltinObject) arg0;
            inliningTarget = this;
            state0_ = state0 = state0 | 0b1 /* add-active get(PythonBuiltinObject, Node, ReadNode) */;
            return PythonCextSlotBuiltins.Py_get_PyCFunctionObject_m_ml.get(a0_, inliningTarget, INLINED_READ_NODE_);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_get_PyCFunctionObject_m_ml create() {
            return new Py_get_PyCFunctionObject_m_mlNodeGen();
        }

    }

    /**
     * Stateless getter forwarding to the inherited get.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_get_PyCFunctionObject_vectorcall.class)
    static final class Py_get_PyCFunctionObject_vectorcallNodeGen extends PythonCextSlotBuiltins.Py_get_PyCFunctionObject_vectorcall {

        private Py_get_PyCFunctionObject_vectorcallNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            return get(arg0);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_get_PyCFunctionObject_vectorcall create() {
            return new Py_get_PyCFunctionObject_vectorcallNodeGen();
        }

    }

    /**
     * Requires a PByteArray; get returns a long that is boxed on return.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_get_PyByteArrayObject_ob_exports.class)
    static final class Py_get_PyByteArrayObject_ob_exportsNodeGen extends PythonCextSlotBuiltins.Py_get_PyByteArrayObject_ob_exports {

        @CompilerDirectives.CompilationFinal private int state0_;

        private Py_get_PyByteArrayObject_ob_exportsNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            {
                PByteArray a0_ = null;
                int state0 = state0_;
                if (state0 != 0 /* is-active get(PByteArray) */ && arg0 instanceof PByteArray) {
                    a0_ = (PByteArray) arg0;
                    return PythonCextSlotBuiltins.Py_get_PyByteArrayObject_ob_exports.get(a0_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * Declared long, matching get(PByteArray); the caller receives a boxed Long.
         */
        private long executeAndSpecialize(Object arg0) {
            int state0 = state0_;
            PByteArray a0_;
            if (!(arg0 instanceof PByteArray)) {
                throw new UnsupportedSpecializationException(this, null, arg0);
            }
            a0_ = (PByteArray) arg0;
            state0_ = state0 = state0 | 0b1 /* add-active get(PByteArray) */;
            return PythonCextSlotBuiltins.Py_get_PyByteArrayObject_ob_exports.get(a0_);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_get_PyByteArrayObject_ob_exports create() {
            return new Py_get_PyByteArrayObject_ob_exportsNodeGen();
        }

    }

    /**
     * Needs a PByteArray and a boxed Integer count and calls set(PByteArray, int).
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_set_PyByteArrayObject_ob_exports.class)
    static final class Py_set_PyByteArrayObject_ob_exportsNodeGen extends PythonCextSlotBuiltins.Py_set_PyByteArrayObject_ob_exports {

        @CompilerDirectives.CompilationFinal private int state0_;

        private Py_set_PyByteArrayObject_ob_exportsNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1) {
            {
                PByteArray a0_ = null;
                int state0 = state0_;
                if (state0 != 0 /* is-active set(PByteArray, int) */ && arg0 instanceof PByteArray) {
                    a0_ = (PByteArray) arg0;
                    int a1_ = 0;
                    // Only an Integer unboxes here; a Long count is rejected on the slow path, not
                    // narrowed.
                    if (arg1 instanceof Integer) {
                        a1_ = (int) (Integer) arg1;
                        return PythonCextSlotBuiltins.Py_set_PyByteArrayObject_ob_exports.set(a0_, a1_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1) {
            int state0 = state0_;
            PByteArray a0_;
            int a1_;
            if (!(arg0 instanceof PByteArray)) {
                throw new UnsupportedSpecializationException(this, null, arg0, arg1);
            }
            a0_ = (PByteArray) arg0;
            if (!(arg1 instanceof Integer)) {
                throw new UnsupportedSpecializationException(this, null, arg0, arg1);
            }
            a1_ = (int) (Integer) arg1;
            state0_ = state0 = state0 | 0b1 /* add-active set(PByteArray, int) */;
            return PythonCextSlotBuiltins.Py_set_PyByteArrayObject_ob_exports.set(a0_, a1_);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_set_PyByteArrayObject_ob_exports create() {
            return new Py_set_PyByteArrayObject_ob_exportsNodeGen();
        }

    }

    /**
     * Requires a PByteArray and calls doObStart, with no helpers.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_get_PyByteArrayObject_ob_start.class)
    static final class Py_get_PyByteArrayObject_ob_startNodeGen extends PythonCextSlotBuiltins.Py_get_PyByteArrayObject_ob_start {

        @CompilerDirectives.CompilationFinal private int state0_;

        private Py_get_PyByteArrayObject_ob_startNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            {
                PByteArray a0_ = null;
                int state0 = state0_;
                if (state0 != 0 /* is-active doObStart(PByteArray) */ && arg0 instanceof PByteArray) {
                    a0_ = (PByteArray) arg0;
                    return PythonCextSlotBuiltins.Py_get_PyByteArrayObject_ob_start.doObStart(a0_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        private Object executeAndSpecialize(Object arg0) {
            int state0 = state0_;
            PByteArray a0_;
            if (!(arg0 instanceof PByteArray)) {
                throw new UnsupportedSpecializationException(this, null, arg0);
            }
            a0_ = (PByteArray) arg0;
            // Single flag bit; after it is set, any PByteArray goes straight to doObStart.
            state0_ = state0 = state0 | 0b1 /* add-active doObStart(PByteArray) */;
            return PythonCextSlotBuiltins.Py_get_PyByteArrayObject_ob_start.doObStart(a0_);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_get_PyByteArrayObject_ob_start create() {
            return new Py_get_PyByteArrayObject_ob_startNodeGen();
        }

    }

    /**
     * Dispatches PBuiltinMethod (bit 0) and PMethod (bit 1) to their im_self get overloads,
     * testing them in that order.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_get_PyMethodObject_im_self.class)
    static final class Py_get_PyMethodObject_im_selfNodeGen extends PythonCextSlotBuiltins.Py_get_PyMethodObject_im_self {

        @CompilerDirectives.CompilationFinal private int state0_;

        private Py_get_PyMethodObject_im_selfNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            {
                PBuiltinMethod a0_ = null;
                int state0 = state0_;
                if (state0 != 0 /* is-active get(PBuiltinMethod) || get(PMethod) */) {
                    if ((state0 & 0b1) != 0 /* is-active get(PBuiltinMethod) */ && arg0 instanceof PBuiltinMethod) {
                        a0_ = (PBuiltinMethod) arg0;
                        return PythonCextSlotBuiltins.Py_get_PyMethodObject_im_self.get(a0_);
                    }
                    if ((state0 & 0b10) != 0 /* is-active get(PMethod) */ && arg0 instanceof PMethod) {
                        PMethod a0_1 = (PMethod) arg0;
                        return PythonCextSlotBuiltins.Py_get_PyMethodObject_im_self.get(a0_1);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        private Object executeAndSpecialize(Object arg0) {
            int state0 = state0_;
            PBuiltinMethod a0_;
            PMethod a0_1;
            if (arg0 instanceof PBuiltinMethod) {
                a0_ = (PBuiltinMethod) arg0;
                state0_ = state0 = state0 | 0b1 /* add-active get(PBuiltinMethod) */;
                return PythonCextSlotBuiltins.Py_get_PyMethodObject_im_self.get(a0_);
            } else if (arg0 instanceof PMethod) {
                a0_1 = (PMethod) arg0;
                // A PMethod seen after a PBuiltinMethod adds bit 1, giving state0_ = 0b11.
                state0_ = state0 = state0 | 0b10 /* add-active get(PMethod) */;
                return PythonCextSlotBuiltins.Py_get_PyMethodObject_im_self.get(a0_1);
            }
            throw new UnsupportedSpecializationException(this, null, arg0);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_get_PyMethodObject_im_self create() {
            return new Py_get_PyMethodObject_im_selfNodeGen();
        }

    }

    /**
     * Same two-way dispatch as the im_self getter, calling the im_func get overloads.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_get_PyMethodObject_im_func.class)
    static final class Py_get_PyMethodObject_im_funcNodeGen extends PythonCextSlotBuiltins.Py_get_PyMethodObject_im_func {

        @CompilerDirectives.CompilationFinal private int state0_;

        private Py_get_PyMethodObject_im_funcNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            {
                PBuiltinMethod a0_ = null;
                int state0 = state0_;
                if (state0 != 0 /* is-active get(PBuiltinMethod) || get(PMethod) */) {
                    if ((state0 & 0b1) != 0 /* is-active get(PBuiltinMethod) */ && arg0 instanceof PBuiltinMethod) {
                        a0_ = (PBuiltinMethod) arg0;
                        return PythonCextSlotBuiltins.Py_get_PyMethodObject_im_func.get(a0_);
                    }
                    if ((state0 & 0b10) != 0 /* is-active get(PMethod) */ && arg0 instanceof PMethod) {
                        PMethod a0_1 = (PMethod) arg0;
                        return PythonCextSlotBuiltins.Py_get_PyMethodObject_im_func.get(a0_1);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        private Object executeAndSpecialize(Object arg0) {
            int state0 = state0_;
            PBuiltinMethod a0_;
            PMethod a0_1;
            if (arg0 instanceof PBuiltinMethod) {
                a0_ = (PBuiltinMethod) arg0;
                state0_ = state0 = state0 | 0b1 /* add-active get(PBuiltinMethod) */;
                return PythonCextSlotBuiltins.Py_get_PyMethodObject_im_func.get(a0_);
            } else if (arg0 instanceof PMethod) {
                a0_1 = (PMethod) arg0;
                state0_ = state0 = state0 | 0b10 /* add-active get(PMethod) */;
                return PythonCextSlotBuiltins.Py_get_PyMethodObject_im_func.get(a0_1);
            }
            // Reached for null or any type other than the two method kinds; no bit is added.
            throw new UnsupportedSpecializationException(this, null, arg0);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_get_PyMethodObject_im_func create() {
            return new Py_get_PyMethodObject_im_funcNodeGen();
        }

    }

    /**
     * Requires a PBuiltinFunction and reads through a one-bit inlined HiddenAttr.ReadNode placed
     * at bit 1.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_get_PyMethodDescrObject_d_method.class)
    static final class Py_get_PyMethodDescrObject_d_methodNodeGen extends PythonCextSlotBuiltins.Py_get_PyMethodDescrObject_d_method {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state0_");
        private static final HiddenAttr.ReadNode INLINED_READ_NODE_ = HiddenAttrFactory.ReadNodeGen.inline(
                        InlineSupport.InlineTarget.create(HiddenAttr.ReadNode.class, STATE_0_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state0_;
        @Child @InlineSupport.UnsafeAccessedField private Node readNode__field1_;

        private Py_get_PyMethodDescrObject_d_methodNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            {
                PBuiltinFunction a0_ = null;
                int state0 = state0_;
                if ((state0 & 0b1) != 0 /* is-active get(PBuiltinFunction, Node, ReadNode) */ && arg0 instanceof PBuiltinFunction) {
                    a0_ = (PBuiltinFunction) arg0;
                    Node inliningTarget = this;
                    return PythonCextSlotBuiltins.Py_get_PyMethodDescrObject_d_method.get(a0_, inliningTarget, INLINED_READ_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        private Object executeAndSpecialize(Object arg0) {
            int state0 = state0_;
            PBuiltinFunction a0_;
            Node inliningTarget;
            if (!(arg0 instanceof PBuiltinFunction)) {
                throw new UnsupportedSpecializationException(this, null, arg0);
            }
            a0_ = (PBuiltinFunction) arg0;
            inliningTarget = this;
            // Flag in bit 0; the reader's own bit 1 is managed through its sub-updater.
            state0_ = state0 = state0 | 0b1 /* add-active get(PBuiltinFunction, Node, ReadNode) */;
            return PythonCextSlotBuiltins.Py_get_PyMethodDescrObject_d_method.get(a0_, inliningTarget, INLINED_READ_NODE_);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_get_PyMethodDescrObject_d_method create() {
            return new Py_get_PyMethodDescrObject_d_methodNodeGen();
        }

    }

    /**
     * Requires a PDecoratedMethod and calls get with it.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_get_PyInstanceMethodObject_func.class)
    static final class Py_get_PyInstanceMethodObject_funcNodeGen extends PythonCextSlotBuiltins.Py_get_PyInstanceMethodObject_func {

        @CompilerDirectives.CompilationFinal private int state0_;

        private Py_get_PyInstanceMethodObject_funcNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            {
                PDecoratedMethod a0_ = null;
                int state0 = state0_;
                if (state0 != 0 /* is-active get(PDecoratedMethod) */ && arg0 instanceof PDecoratedMethod) {
                    a0_ = (PDecoratedMethod) arg0;
                    return PythonCextSlotBuiltins.Py_get_PyInstanceMethodObject_func.get(a0_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        private Object executeAndSpecialize(Object arg0) {
            int state0 = state0_;
            PDecoratedMethod a0_;
            // Other callables, including plain methods, are rejected here.
            if (!(arg0 instanceof PDecoratedMethod)) {
                throw new UnsupportedSpecializationException(this, null, arg0);
            }
            a0_ = (PDecoratedMethod) arg0;
            state0_ = state0 = state0 | 0b1 /* add-active get(PDecoratedMethod) */;
            return PythonCextSlotBuiltins.Py_get_PyInstanceMethodObject_func.get(a0_);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_get_PyInstanceMethodObject_func create() {
            return new Py_get_PyInstanceMethodObject_funcNodeGen();
        }

    }

    /**
     * Accepts only a PBuiltinMethod; a PMethod is not handled and is rejected on the slow path.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_get_PyCMethodObject_mm_class.class)
    static final class Py_get_PyCMethodObject_mm_classNodeGen extends PythonCextSlotBuiltins.Py_get_PyCMethodObject_mm_class {

        @CompilerDirectives.CompilationFinal private int state0_;

        private Py_get_PyCMethodObject_mm_classNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            {
                PBuiltinMethod a0_ = null;
                int state0 = state0_;
                if (state0 != 0 /* is-active get(PBuiltinMethod) */ && arg0 instanceof PBuiltinMethod) {
                    a0_ = (PBuiltinMethod) arg0;
                    return PythonCextSlotBuiltins.Py_get_PyCMethodObject_mm_class.get(a0_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        private Object executeAndSpecialize(Object arg0) {
            int state0 = state0_;
            PBuiltinMethod a0_;
            if (!(arg0 instanceof PBuiltinMethod)) {
                throw new UnsupportedSpecializationException(this, null, arg0);
            }
            a0_ = (PBuiltinMethod) arg0;
            // One specialization, so the fast path only needs state0 != 0.
            state0_ = state0 = state0 | 0b1 /* add-active get(PBuiltinMethod) */;
            return PythonCextSlotBuiltins.Py_get_PyCMethodObject_mm_class.get(a0_);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_get_PyCMethodObject_mm_class create() {
            return new Py_get_PyCMethodObject_mm_classNodeGen();
        }

    }

    /**
     * No flag or type guard. execute always calls get with an inlined UnicodeAsWideCharNode in
     * bits 0 to 4 and one child reference.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_get_PyCompactUnicodeObject_wstr_length.class)
    static final class Py_get_PyCompactUnicodeObject_wstr_lengthNodeGen extends PythonCextSlotBuiltins.Py_get_PyCompactUnicodeObject_wstr_length {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state0_");
        private static final UnicodeObjectNodes.UnicodeAsWideCharNode INLINED_AS_WIDE_CHAR_NODE_ = UnicodeObjectNodesFactory.UnicodeAsWideCharNodeGen.inline(
                        InlineSupport.InlineTarget.create(UnicodeObjectNodes.UnicodeAsWideCharNode.class, STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asWideCharNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state0_;
        @Child @InlineSupport.UnsafeAccessedField private Node asWideCharNode__field1_;

        private Py_get_PyCompactUnicodeObject_wstr_lengthNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            // The wide-char helper specializes through its own bits on this node; there is no
            // outer dispatch.
            Node inliningTarget = this;
            return get(arg0, inliningTarget, INLINED_AS_WIDE_CHAR_NODE_);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_get_PyCompactUnicodeObject_wstr_length create() {
            return new Py_get_PyCompactUnicodeObject_wstr_lengthNodeGen();
        }

    }

    /**
     * Same inlined wide-char helper and bit layout as the wstr_length getter, with its own state
     * fields, so the two nodes never share state.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_get_PyASCIIObject_wstr.class)
    static final class Py_get_PyASCIIObject_wstrNodeGen extends PythonCextSlotBuiltins.Py_get_PyASCIIObject_wstr {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state0_");
        private static final UnicodeObjectNodes.UnicodeAsWideCharNode INLINED_AS_WIDE_CHAR_NODE_ = UnicodeObjectNodesFactory.UnicodeAsWideCharNodeGen.inline(
                        InlineSupport.InlineTarget.create(UnicodeObjectNodes.UnicodeAsWideCharNode.class, STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asWideCharNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state0_;
        @Child @InlineSupport.UnsafeAccessedField private Node asWideCharNode__field1_;

        private Py_get_PyASCIIObject_wstrNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            // Every argument goes to get; type handling, if any, is inside it.
            Node inliningTarget = this;
            return get(arg0, inliningTarget, INLINED_AS_WIDE_CHAR_NODE_);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_get_PyASCIIObject_wstr create() {
            return new Py_get_PyASCIIObject_wstrNodeGen();
        }

    }

    /**
     * Stateless getter forwarding to the inherited get.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_get_PyASCIIObject_state_ready.class)
    static final class Py_get_PyASCIIObject_state_readyNodeGen extends PythonCextSlotBuiltins.Py_get_PyASCIIObject_state_ready {

        private Py_get_PyASCIIObject_state_readyNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            return get(arg0);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_get_PyASCIIObject_state_ready create() {
            return new Py_get_PyASCIIObject_state_readyNodeGen();
        }

    }

    /**
     * Requires a PString. Bit 0 is the flag, an inlined two-bit InlinedConditionProfile sits in
     * bits 1 to 2, and a cached GetCodeRangeNode is a plain child.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_get_PyASCIIObject_state_kind.class)
    static final class Py_get_PyASCIIObject_state_kindNodeGen extends PythonCextSlotBuiltins.Py_get_PyASCIIObject_state_kind {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state0_");
        /**
         * A condition profile keeps two bits, one for a true outcome seen and one for a false
         * outcome seen, placed here at bits 1 and 2.
         */
        private static final InlinedConditionProfile INLINED_STORAGE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(1, 2)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state0_;
        @Child private TruffleString.GetCodeRangeNode getCodeRangeNode_;

        private Py_get_PyASCIIObject_state_kindNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            {
                PString a0_ = null;
                int state0 = state0_;
                if ((state0 & 0b1) != 0 /* is-active get(PString, Node, InlinedConditionProfile, GetCodeRangeNode) */ && arg0 instanceof PString) {
                    a0_ = (PString) arg0;
                    Node inliningTarget = this;
                    TruffleString.GetCodeRangeNode getCodeRangeNode = this.getCodeRangeNode_;
                    // The cached code-range node must be published before the fast path can use
                    // it.
                    if (getCodeRangeNode != null) {
                        return PythonCextSlotBuiltins.Py_get_PyASCIIObject_state_kind.get(a0_, inliningTarget, INLINED_STORAGE_PROFILE_, getCodeRangeNode);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * Creates and publishes the code-range child, then sets bit 0; the profile's bits update
         * independently when get runs.
         */
        private int executeAndSpecialize(Object arg0) {
            int state0 = state0_;
            PString a0_;
            Node inliningTarget;
            TruffleString.GetCodeRangeNode getCodeRangeNode;
            if (!(arg0 instanceof PString)) {
                throw new UnsupportedSpecializationException(this, null, arg0);
            }
            a0_ = (PString) arg0;
            inliningTarget = this;
            getCodeRangeNode = this.insert((TruffleString.GetCodeRangeNode.create()));
            Objects.requireNonNull(getCodeRangeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.getCodeRangeNode_ = getCodeRangeNode;
            state0_ = state0 = state0 | 0b1 /* add-active get(PString, Node, InlinedConditionProfile, GetCodeRangeNode) */;
            return PythonCextSlotBuiltins.Py_get_PyASCIIObject_state_kind.get(a0_, inliningTarget, INLINED_STORAGE_PROFILE_, getCodeRangeNode);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_get_PyASCIIObject_state_kind create() {
            return new Py_get_PyASCIIObject_state_kindNodeGen();
        }

    }

    /**
     * Requires a PString and calls get with an inlined IsInternedStringNode that uses bit 1 and
     * one child reference.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_get_PyASCIIObject_state_interned.class)
    static final class Py_get_PyASCIIObject_state_internedNodeGen extends PythonCextSlotBuiltins.Py_get_PyASCIIObject_state_interned {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state0_");
        /**
         * subUpdater(1, 1): the interned check needs a single state bit beside the flag.
         */
        private static final StringNodes.IsInternedStringNode INLINED_IS_INTERNED_STRING_NODE_ = StringNodesFactory.IsInternedStringNodeGen.inline(
                        InlineSupport.InlineTarget.create(StringNodes.IsInternedStringNode.class, STATE_0_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isInternedStringNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state0_;
        @Child @InlineSupport.UnsafeAccessedField private Node isInternedStringNode__field1_;

        private Py_get_PyASCIIObject_state_internedNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            {
                PString a0_ = null;
                int state0 = state0_;
                if ((state0 & 0b1) != 0 /* is-active get(PString, Node, IsInternedStringNode) */ && arg0 instanceof PString) {
                    a0_ = (PString) arg0;
                    Node inliningTarget = this;
                    return PythonCextSlotBuiltins.Py_get_PyASCIIObject_state_interned.get(a0_, inliningTarget, INLINED_IS_INTERNED_STRING_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * Declared int, so the value from get is boxed to Integer when execute returns it.
         */
        private int executeAndSpecialize(Object arg0) {
            int state0 = state0_;
            PString a0_;
            Node inliningTarget;
            if (!(arg0 instanceof PString)) {
                throw new UnsupportedSpecializationException(this, null, arg0);
            }
            a0_ = (PString) arg0;
            inliningTarget = this;
            state0_ = state0 = state0 | 0b1 /* add-active get(PString, Node, IsInternedStringNode) */;
            return PythonCextSlotBuiltins.Py_get_PyASCIIObject_state_interned.get(a0_, inliningTarget, INLINED_IS_INTERNED_STRING_NODE_);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_get_PyASCIIObject_state_interned create() {
            return new Py_get_PyASCIIObject_state_internedNodeGen();
        }

    }

    /**
     * Stateless getter forwarding its argument to the inherited get.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_get_PyASCIIObject_state_compact.class)
    static final class Py_get_PyASCIIObject_state_compactNodeGen extends PythonCextSlotBuiltins.Py_get_PyASCIIObject_state_compact {

        private Py_get_PyASCIIObject_state_compactNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            return get(arg0);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_get_PyASCIIObject_state_compact create() {
            return new Py_get_PyASCIIObject_state_compactNodeGen();
        }

    }

    /**
     * Same layout as the kind getter (flag, two-bit profile, cached GetCodeRangeNode) but calls
     * the inherited get of this class.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_get_PyASCIIObject_state_ascii.class)
    static final class Py_get_PyASCIIObject_state_asciiNodeGen extends PythonCextSlotBuiltins.Py_get_PyASCIIObject_state_ascii {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state0_");
        private static final InlinedConditionProfile INLINED_STORAGE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(1, 2)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state0_;
        @Child private TruffleString.GetCodeRangeNode getCodeRangeNode_;

        private Py_get_PyASCIIObject_state_asciiNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            {
                PString a0_ = null;
                int state0 = state0_;
                if ((state0 & 0b1) != 0 /* is-active get(PString, Node, InlinedConditionProfile, GetCodeRangeNode) */ && arg0 instanceof PString) {
                    a0_ = (PString) arg0;
                    Node inliningTarget = this;
                    TruffleString.GetCodeRangeNode getCodeRangeNode = this.getCodeRangeNode_;
                    // The non-null check on the cached child keeps a null code-range node from
                    // reaching get.
                    if (getCodeRangeNode != null) {
                        return get(a0_, inliningTarget, INLINED_STORAGE_PROFILE_, getCodeRangeNode);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * Returns int; the code-range child is created and published before bit 0 is set.
         */
        private int executeAndSpecialize(Object arg0) {
            int state0 = state0_;
            PString a0_;
            Node inliningTarget;
            TruffleString.GetCodeRangeNode getCodeRangeNode;
            if (!(arg0 instanceof PString)) {
                throw new UnsupportedSpecializationException(this, null, arg0);
            }
            a0_ = (PString) arg0;
            inliningTarget = this;
            getCodeRangeNode = this.insert((TruffleString.GetCodeRangeNode.create()));
            Objects.requireNonNull(getCodeRangeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.getCodeRangeNode_ = getCodeRangeNode;
            state0_ = state0 = state0 | 0b1 /* add-active get(PString, Node, InlinedConditionProfile, GetCodeRangeNode) */;
            return get(a0_, inliningTarget, INLINED_STORAGE_PROFILE_, getCodeRangeNode);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_get_PyASCIIObject_state_ascii create() {
            return new Py_get_PyASCIIObject_state_asciiNodeGen();
        }

    }

    /**
     * No type guard: any object reaches get once the cached StringLenNode exists, so the slow path
     * never throws for an argument type.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_get_PyASCIIObject_length.class)
    static final class Py_get_PyASCIIObject_lengthNodeGen extends PythonCextSlotBuiltins.Py_get_PyASCIIObject_length {

        @CompilerDirectives.CompilationFinal private int state0_;
        @Child private StringNodes.StringLenNode stringLenNode_;

        private Py_get_PyASCIIObject_lengthNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            int state0 = state0_;
            // The flag only records that the length node was created.
            if (state0 != 0 /* is-active get(Object, StringLenNode) */) {
                StringNodes.StringLenNode stringLenNode = this.stringLenNode_;
                if (stringLenNode != null) {
                    return PythonCextSlotBuiltins.Py_get_PyASCIIObject_length.get(arg0, stringLenNode);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * Declared long; creates the length child, publishes it and sets the flag, accepting any
         * argument including null.
         */
        private long executeAndSpecialize(Object arg0) {
            int state0 = state0_;
            StringNodes.StringLenNode stringLenNode;
            stringLenNode = this.insert((StringNodesFactory.StringLenNodeGen.create()));
            Objects.requireNonNull(stringLenNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.stringLenNode_ = stringLenNode;
            state0_ = state0 = state0 | 0b1 /* add-active get(Object, StringLenNode) */;
            return PythonCextSlotBuiltins.Py_get_PyASCIIObject_length.get(arg0, stringLenNode);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_get_PyASCIIObject_length create() {
            return new Py_get_PyASCIIObject_lengthNodeGen();
        }

    }

    /**
     * Stateless getter that passes itself as inliningTarget to the inherited get, which may use
     * helpers inlined on this node.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_get_PyObject_ob_type.class)
    static final class Py_get_PyObject_ob_typeNodeGen extends PythonCextSlotBuiltins.Py_get_PyObject_ob_type {

        private Py_get_PyObject_ob_typeNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            Node inliningTarget = this;
            return get(arg0, inliningTarget);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_get_PyObject_ob_type create() {
            return new Py_get_PyObject_ob_typeNodeGen();
        }

    }

    /**
     * Requires a PythonAbstractObjectNativeWrapper, matching the refcount setter above, and calls
     * get(wrapper).
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_get_PyObject_ob_refcnt.class)
    static final class Py_get_PyObject_ob_refcntNodeGen extends PythonCextSlotBuiltins.Py_get_PyObject_ob_refcnt {

        @CompilerDirectives.CompilationFinal private int state0_;

        private Py_get_PyObject_ob_refcntNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            {
                PythonNativeWrapper.PythonAbstractObjectNativeWrapper a0_ = null;
                int state0 = state0_;
                if (state0 != 0 /* is-active get(PythonAbstractObjectNativeWrapper) */ && arg0 instanceof PythonNativeWrapper.PythonAbstractObjectNativeWrapper) {
                    a0_ = (PythonNativeWrapper.PythonAbstractObjectNativeWrapper) arg0;
                    return PythonCextSlotBuiltins.Py_get_PyObject_ob_refcnt.get(a0_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        private Object executeAndSpecialize(Object arg0) {
            int state0 = state0_;
            PythonNativeWrapper.PythonAbstractObjectNativeWrapper a0_;
            // A non-wrapper argument, such as a plain managed object, is rejected here.
            if (!(arg0 instanceof PythonNativeWrapper.PythonAbstractObjectNativeWrapper)) {
                throw new UnsupportedSpecializationException(this, null, arg0);
            }
            a0_ = (PythonNativeWrapper.PythonAbstractObjectNativeWrapper) arg0;
            state0_ = state0 = state0 | 0b1 /* add-active get(PythonAbstractObjectNativeWrapper) */;
            return PythonCextSlotBuiltins.Py_get_PyObject_ob_refcnt.get(a0_);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_get_PyObject_ob_refcnt create() {
            return new Py_get_PyObject_ob_refcntNodeGen();
        }

    }

    /**
     * Requires a PSequence and calls get(PSequence) without helpers.
     */
    @GeneratedBy(PythonCextSlotBuiltins.Py_get_PSequence_ob_item.class)
    static final class Py_get_PSequence_ob_itemNodeGen extends PythonCextSlotBuiltins.Py_get_PSequence_ob_item {

        @CompilerDirectives.CompilationFinal private int state0_;

        private Py_get_PSequence_ob_itemNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            {
                PSequence a0_ = null;
                int state0 = state0_;
                if (state0 != 0 /* is-active get(PSequence) */ && arg0 instanceof PSequence) {
                    a0_ = (PSequence) arg0;
                    return PythonCextSlotBuiltins.Py_get_PSequence_ob_item.get(a0_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        private Object executeAndSpecialize(Object arg0) {
            int state0 = state0_;
            PSequence a0_;
            // Null or a non-sequence argument throws UnsupportedSpecializationException and leaves
            // state0_ at 0.
            if (!(arg0 instanceof PSequence)) {
                throw new UnsupportedSpecializationException(this, null, arg0);
            }
            a0_ = (PSequence) arg0;
            // After the flag is set, every later PSequence takes the fast path straight to get.
            state0_ = state0 = state0 | 0b1 /* add-active get(PSequence) */;
            return PythonCextSlotBuiltins.Py_get_PSequence_ob_item.get(a0_);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.Py_get_PSequence_ob_item create() {
            return new Py_get_PSequence_ob_itemNodeGen();
        }

    }
}
