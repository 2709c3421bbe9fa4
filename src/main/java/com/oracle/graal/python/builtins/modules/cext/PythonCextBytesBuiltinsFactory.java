/*
 * Node classes for the bytes and bytearray builtins of the C API, one per builtin of
 * PythonCextBytesBuiltins, each overriding execute to pick one of that builtin's specialization
 * methods. Each node keeps an int state_ bitset of activated specializations. execute tests those
 * bits and the argument types and, on a miss, drops to the interpreter, invalidates compiled code
 * and calls executeAndSpecialize, which creates the cached children, sets the bit and runs the
 * chosen method. Inlined helper nodes sit in static final fields, keep their own bits in a slice
 * of the same state_ and their children in reference fields found by name, so the owning node is
 * passed as the inlining target. Cached children are published after a store-store fence.
 */
package com.oracle.graal.python.builtins.modules.cext;

import static com.oracle.graal.python.builtins.objects.cext.capi.CApiGuards.isNativeWrapper;

import com.oracle.graal.python.builtins.modules.BuiltinConstructors.BytesNode;
import com.oracle.graal.python.builtins.modules.BuiltinConstructorsFactory.BytesNodeFactory;
import com.oracle.graal.python.builtins.modules.cext.PythonCextBytesBuiltins.PyBytes_AsString;
import com.oracle.graal.python.builtins.modules.cext.PythonCextBytesBuiltins.PyBytes_FromObject;
import com.oracle.graal.python.builtins.modules.cext.PythonCextBytesBuiltins.PyBytes_Size;
import com.oracle.graal.python.builtins.modules.cext.PythonCextBytesBuiltins.PyTruffleByteArray_FromStringAndSize;
import com.oracle.graal.python.builtins.modules.cext.PythonCextBytesBuiltins.PyTruffleBytes_Concat;
import com.oracle.graal.python.builtins.modules.cext.PythonCextBytesBuiltins.PyTruffleBytes_FromFormat;
import com.oracle.graal.python.builtins.modules.cext.PythonCextBytesBuiltins.PyTruffleBytes_FromStringAndSize;
import com.oracle.graal.python.builtins.modules.cext.PythonCextBytesBuiltins.PyTruffle_ByteArray_EmptyWithCapacity;
import com.oracle.graal.python.builtins.modules.cext.PythonCextBytesBuiltins.PyTruffle_Bytes_CheckEmbeddedNull;
import com.oracle.graal.python.builtins.modules.cext.PythonCextBytesBuiltins.PyTruffle_Bytes_EmptyWithCapacity;
import com.oracle.graal.python.builtins.modules.cext.PythonCextBytesBuiltins._PyBytes_Join;
import com.oracle.graal.python.builtins.modules.cext.PythonCextBytesBuiltins._PyTruffleBytes_Resize;
import com.oracle.graal.python.builtins.objects.bytes.BytesCommonBuiltins.AddNode;
import com.oracle.graal.python.builtins.objects.bytes.BytesCommonBuiltins.JoinNode;
import com.oracle.graal.python.builtins.objects.bytes.BytesCommonBuiltinsFactory.AddNodeFactory;
import com.oracle.graal.python.builtins.objects.bytes.BytesCommonBuiltinsFactory.JoinNodeFactory;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes.GetBytesStorage;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes.ToBytesNode;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodesFactory.GetBytesStorageNodeGen;
import com.oracle.graal.python.builtins.objects.bytes.PByteArray;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.bytes.PBytesLike;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.capi.PythonNativeWrapper;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.NativeToPythonNode;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes.GetByteArrayNode;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory.GetByteArrayNodeGen;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.GetElementPtrNode;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.ReadI64Node;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory.GetElementPtrNodeGen;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.GetItemNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.GetItemScalarNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory.GetItemScalarNodeGen;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.builtins.objects.str.StringBuiltins.EncodeNode;
import com.oracle.graal.python.builtins.objects.str.StringBuiltins.ModNode;
import com.oracle.graal.python.builtins.objects.str.StringBuiltinsFactory.EncodeNodeFactory;
import com.oracle.graal.python.builtins.objects.str.StringBuiltinsFactory.ModNodeFactory;
import com.oracle.graal.python.lib.PyBytesCheckNode;
import com.oracle.graal.python.lib.PyBytesCheckNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNode.Lazy;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNode.GetPythonObjectClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNodeGen.GetPythonObjectClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToByteNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.graal.python.util.OverflowException;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holder for the builtin node classes; every one of them has a private constructor, so callers get
 * instances only through the static create method of each class.
 */
@GeneratedBy(PythonCextBytesBuiltins.class)
public final class PythonCextBytesBuiltinsFactory {

    /**
     * Size node with three specializations: doPBytes for PBytes, doOther for
     * PythonAbstractNativeObject, and fallback for anything else. They use bits 0, 1 and 2 of
     * state_. Fallback can be active next to the other two, so a node that saw a PBytes and then
     * an int holds state 0b101.
     */
    @GeneratedBy(PythonCextBytesBuiltins.PyBytes_Size.class)
    static final class PyBytes_SizeNodeGen extends PyBytes_Size {

        /**
         * Binds to the field named state_ by string through this class's Lookup; renaming that
         * field without changing the string breaks class initialization.
         */
        private static final InlineSupport.StateField STATE_0_PyBytes_Size_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_");
        /**
         * The inlined PyObjectSizeNode gets subUpdater(3, 12), the twelve bits 3 through 14 of
         * state_, plus four Node reference fields for its children. Because inlined nodes are
         * static and shared, their per-instance data lives entirely in this node's state_ and
         * named fields.
         */
        private static final PyObjectSizeNode INLINED_P_BYTES_SIZE_NODE_ = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class, STATE_0_PyBytes_Size_UPDATER.subUpdater(3, 12), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pBytes_sizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pBytes_sizeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pBytes_sizeNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pBytes_sizeNode__field4_", Node.class)));
        /**
         * The inlined PyBytesCheckNode gets subUpdater(15, 3), bits 15 through 17. This slice
         * starts right where the size node's slice ends, and neither overlaps the three
         * specialization bits 0 to 2.
         */
        private static final PyBytesCheckNode INLINED_OTHER_CHECK_ = PyBytesCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyBytesCheckNode.class, STATE_0_PyBytes_Size_UPDATER.subUpdater(15, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_check__field1_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_;
        /**
         * Storage for the inlined size node's children, reached only through the ReferenceField
         * handles above, which is why the names must match the strings exactly.
         */
        @Child @UnsafeAccessedField private Node pBytes_sizeNode__field1_;
        @Child @UnsafeAccessedField private Node pBytes_sizeNode__field2_;
        @Child @UnsafeAccessedField private Node pBytes_sizeNode__field3_;
        @Child @UnsafeAccessedField private Node pBytes_sizeNode__field4_;
        @Child @UnsafeAccessedField private Node other_check__field1_;
        /**
         * Cached only for doOther; it stays null until the first PythonAbstractNativeObject
         * reaches executeAndSpecialize.
         */
        @Child private ReadI64Node other_readI64Node_;

        private PyBytes_SizeNodeGen() {
        }

        @Override
        public Object execute(Object value) {
            // Reads the field once so all checks below agree on one snapshot of the bits.
            int state = state_;
            // Masks only bits 0 to 2. Inlined node bits alone do not count: for example, a state
            // of 0b1000 gives 0 here and goes straight to specialization.
            if ((state & 0b111) != 0 /* is-active doPBytes(PBytes, Node, PyObjectSizeNode) || doOther(PythonAbstractNativeObject, Node, PyBytesCheckNode, ReadI64Node) || fallback(Object, Node) */) {
                // The bit test comes before the instanceof, so a PBytes is only taken here once
                // doPBytes has been activated.
                if ((state & 0b1) != 0 /* is-active doPBytes(PBytes, Node, PyObjectSizeNode) */ && value instanceof PBytes) {
                    PBytes value1_ = (PBytes) value;
                    Node inliningTarget = this;
                    // Passes this node as the inlining target, so the static
                    // INLINED_P_BYTES_SIZE_NODE_ reads and writes its bits and children in this
                    // instance.
                    return doPBytes(value1_, inliningTarget, INLINED_P_BYTES_SIZE_NODE_);
                }
                if ((state & 0b10) != 0 /* is-active doOther(PythonAbstractNativeObject, Node, PyBytesCheckNode, ReadI64Node) */ && value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject value2_ = (PythonAbstractNativeObject) value;
                    ReadI64Node readI64Node = other_readI64Node_;
                    // If the bit is visible but the cached ReadI64Node is still null, the call
                    // falls through to specialization instead of handing doOther a null node.
                    if (readI64Node != null) {
                        Node inliningTarget1 = this;
                        return doOther(value2_, inliningTarget1, INLINED_OTHER_CHECK_, readI64Node);
                    }
                }
                if ((state & 0b100) != 0 /* is-active fallback(Object, Node) */) {
                    Node inliningTarget2 = this;
                    // Checked on every call, not only at activation, so that a value matching a
                    // not-yet-active earlier specialization is not swallowed by fallback.
                    if (fallbackGuard_(state, value)) {
                        return fallback(value, inliningTarget2);
                    }
                }
            }
            // state_ and the cached children are compilation-final, so compiled code is
            // deoptimized and invalidated before executeAndSpecialize changes them.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * Tries the specializations in declaration order and activates the first one whose type
         * check matches. Its long return type shows that every specialization method of this node
         * yields a long, which execute boxes into its Object result.
         */
        private long executeAndSpecialize(Object value) {
            int state = state_;
            Node inliningTarget = null;
            if (value instanceof PBytes) {
                PBytes value0 = (PBytes) value;
                inliningTarget = this;
                {
                    // Sets bit 0 and stores it before the call, so the next execute with a PBytes
                    // takes the fast path.
                    state = state | 0b1 /* add-active doPBytes(PBytes, Node, PyObjectSizeNode) */;
                    state_ = state;
                    return doPBytes(value0, inliningTarget, INLINED_P_BYTES_SIZE_NODE_);
                }
            }
            Node inliningTarget1 = null;
            if (value instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject value1 = (PythonAbstractNativeObject) value;
                inliningTarget1 = this;
                ReadI64Node readI64Node;
                {
                    // insert adopts the new ReadI64Node as a child of this node before it is used.
                    readI64Node = insert(ReadI64Node.create());
                    // A null cache would look like the uninitialized state, so a null here fails
                    // at once instead of later looping through specialization.
                    Objects.requireNonNull(readI64Node, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the child's construction before its publication, so another thread
                    // that reads a non-null other_readI64Node_ sees a fully built node.
                    VarHandle.storeStoreFence();
                    other_readI64Node_ = readI64Node;
                }
                // The bit is stored only after the cache field, which pairs with the null check in
                // execute.
                state = state | 0b10 /* add-active doOther(PythonAbstractNativeObject, Node, PyBytesCheckNode, ReadI64Node) */;
                state_ = state;
                return doOther(value1, inliningTarget1, INLINED_OTHER_CHECK_, readI64Node);
            }
            Node inliningTarget2 = null;
            // Reached for any value that is neither PBytes nor PythonAbstractNativeObject,
            // including null, so this node never throws UnsupportedSpecializationException.
            inliningTarget2 = this;
            {
                state = state | 0b100 /* add-active fallback(Object, Node) */;
                state_ = state;
                return fallback(value, inliningTarget2);
            }
        }

        /**
         * Returns false when the value's type belongs to a specialization whose bit is still
         * clear. Example: state 0b100 with a PBytes argument gives false, execute specializes, and
         * the state becomes 0b101. With state 0b101, the same PBytes is already taken by doPBytes
         * before the guard runs.
         */
        private boolean fallbackGuard_(int state, Object value) {
            if (((state & 0b1) == 0 /* is-not-active doPBytes(PBytes, Node, PyObjectSizeNode) */) && value instanceof PBytes) {
                return false;
            } else if (((state & 0b10) == 0 /* is-not-active doOther(PythonAbstractNativeObject, Node, PyBytesCheckNode, ReadI64Node) */) && value instanceof PythonAbstractNativeObject) {
                return false;
            }
            return true;
        }

        /**
         * Never returns null; each call yields a fresh, unspecialized node with state_ 0.
         */
        @NeverDefault
        public static PyBytes_Size create() {
            return new PyBytes_SizeNodeGen();
        }

    }

    /**
     * Concat node with one specialization, concat, which takes both operands as Object and a
     * cached AddNode; no argument type is rejected at this level.
     */
    @GeneratedBy(PythonCextBytesBuiltins.PyTruffleBytes_Concat.class)
    static final class PyTruffleBytes_ConcatNodeGen extends PyTruffleBytes_Concat {

        /**
         * Only bit 0 is used, so any nonzero value means concat is active.
         */
        @CompilationFinal private int state_;
        /**
         * Created on first execution and reused for every later call.
         */
        @Child private AddNode addNode_;

        private PyTruffleBytes_ConcatNodeGen() {
        }

        @Override
        public Object execute(Object left, Object right) {
            int state = state_;
            // Together with the null check below, ensures concat never receives an uninitialized
            // AddNode.
            if (state != 0 /* is-active concat(Object, Object, AddNode) */) {
                AddNode addNode = addNode_;
                if (addNode != null) {
                    return concat(left, right, addNode);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(left, right);
        }

        @SuppressWarnings("unused")
        private Object executeAndSpecialize(Object left, Object right) {
            int state = state_;
            AddNode addNode;
            {
                // AddNodeFactory.create builds the shared bytes add node, and insert adopts it as
                // this node's child.
                addNode = insert(AddNodeFactory.create());
                Objects.requireNonNull(addNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the AddNode's fields visible before other threads can read
                // addNode_.
                VarHandle.storeStoreFence();
                addNode_ = addNode;
            }
            // The bit is stored only after the cache is published.
            state = state | 0b1 /* add-active concat(Object, Object, AddNode) */;
            state_ = state;
            return concat(left, right, addNode);
        }

        /**
         * Each call builds a new, unspecialized node.
         */
        @NeverDefault
        public static PyTruffleBytes_Concat create() {
            return new PyTruffleBytes_ConcatNodeGen();
        }

    }

    /**
     * Join node with one specialization, join, which takes two Object arguments and a cached
     * JoinNode; it works like the concat node, with no type checks at this level.
     */
    @GeneratedBy(PythonCextBytesBuiltins._PyBytes_Join.class)
    static final class _PyBytes_JoinNodeGen extends _PyBytes_Join {

        /**
         * Only bit 0 is used, so any nonzero value means join is active.
         */
        @CompilationFinal private int state_;
        @Child private JoinNode joinNode_;

        private _PyBytes_JoinNodeGen() {
        }

        @Override
        public Object execute(Object left, Object right) {
            int state = state_;
            // Nonzero state plus a non-null joinNode_ is the fast path; anything else re-runs
            // specialization.
            if (state != 0 /* is-active join(Object, Object, JoinNode) */) {
                JoinNode joinNode = joinNode_;
                if (joinNode != null) {
                    return join(left, right, joinNode);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(left, right);
        }

        @SuppressWarnings("unused")
        private Object executeAndSpecialize(Object left, Object right) {
            int state = state_;
            JoinNode joinNode;
            {
                joinNode = insert(JoinNodeFactory.create());
                Objects.requireNonNull(joinNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the JoinNode's construction before its publication in joinNode_.
                VarHandle.storeStoreFence();
                joinNode_ = joinNode;
            }
            state = state | 0b1 /* add-active join(Object, Object, JoinNode) */;
            state_ = state;
            return join(left, right, joinNode);
        }

        /**
         * Each call builds a new, unspecialized node.
         */
        @NeverDefault
        public static _PyBytes_Join create() {
            return new _PyBytes_JoinNodeGen();
        }

    }

    /**
     * Format node with one specialization, fromFormat, which needs a TruffleString format and
     * passes the args object through unchanged along with a cached ModNode and EncodeNode.
     */
    @GeneratedBy(PythonCextBytesBuiltins.PyTruffleBytes_FromFormat.class)
    static final class PyTruffleBytes_FromFormatNodeGen extends PyTruffleBytes_FromFormat {

        /**
         * Only bit 0 is used.
         */
        @CompilationFinal private int state_;
        /**
         * Cached ModNode, handed to fromFormat as its third argument.
         */
        @Child private ModNode modeNode_;
        /**
         * Cached EncodeNode, handed to fromFormat as its fourth argument.
         */
        @Child private EncodeNode encodeNode_;

        private PyTruffleBytes_FromFormatNodeGen() {
        }

        @Override
        public Object execute(Object format, Object args) {
            int state = state_;
            // Both caches must be non-null before fromFormat runs; a missing one sends the call
            // back to specialization.
            if (state != 0 /* is-active fromFormat(TruffleString, Object, ModNode, EncodeNode) */) {
                // A non-TruffleString format skips the fast path even when the bit is set, and
                // then fails in executeAndSpecialize.
                if (format instanceof TruffleString) {
                    TruffleString format0_ = (TruffleString) format;
                    ModNode modeNode = modeNode_;
                    if (modeNode != null) {
                        EncodeNode encodeNode = encodeNode_;
                        if (encodeNode != null) {
                            return fromFormat(format0_, args, modeNode, encodeNode);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(format, args);
        }

        /**
         * Activates fromFormat only for a TruffleString format; the args object is never checked
         * here.
         */
        private Object executeAndSpecialize(Object format, Object args) {
            int state = state_;
            if (format instanceof TruffleString) {
                TruffleString format0 = (TruffleString) format;
                ModNode modeNode;
                {
                    // Both children are created, fenced and stored before the bit is set, in the
                    // order ModNode then EncodeNode.
                    modeNode = insert(ModNodeFactory.create());
                    Objects.requireNonNull(modeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    modeNode_ = modeNode;
                }
                EncodeNode encodeNode;
                {
                    encodeNode = insert(EncodeNodeFactory.create());
                    Objects.requireNonNull(encodeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    encodeNode_ = encodeNode;
                }
                // Storing the bit last means execute never sees the bit without both caches.
                state = state | 0b1 /* add-active fromFormat(TruffleString, Object, ModNode, EncodeNode) */;
                state_ = state;
                return fromFormat(format0, args, modeNode, encodeNode);
            }
            // Any other format object, including null, ends here; no bit is set, so a later
            // TruffleString format still specializes normally.
            throw new UnsupportedSpecializationException(this, null, format, args);
        }

        /**
         * Each call builds a new, unspecialized node.
         */
        @NeverDefault
        public static PyTruffleBytes_FromFormat create() {
            return new PyTruffleBytes_FromFormatNodeGen();
        }

    }

    /**
     * Conversion node with one specialization, fromObject, which accepts any Object. It combines
     * two cached children, IsSubtypeNode and BytesNode, with three inlined nodes whose state
     * shares state_.
     */
    @GeneratedBy(PythonCextBytesBuiltins.PyBytes_FromObject.class)
    static final class PyBytes_FromObjectNodeGen extends PyBytes_FromObject {

        private static final InlineSupport.StateField STATE_0_PyBytes_FromObject_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_");
        /**
         * The inlined GetClassNode gets subUpdater(1, 17), bits 1 through 17, leaving bit 0 for
         * the fromObject specialization itself.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_PyBytes_FromObject_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
        /**
         * The inlined PyObjectLookupAttr gets subUpdater(18, 5), bits 18 through 22, and eight
         * Node reference fields for its children.
         */
        private static final PyObjectLookupAttr INLINED_LOOKUP_ATTR_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_0_PyBytes_FromObject_UPDATER.subUpdater(18, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field8_", Node.class)));
        /**
         * The inlined PRaiseNode.Lazy gets the single bit 23, so the state layout runs from 0 to
         * 23 with no overlap.
         */
        private static final Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(Lazy.class, STATE_0_PyBytes_FromObject_UPDATER.subUpdater(23, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        /**
         * Bit 0 is the fromObject flag; bits 1 to 23 belong to the three inlined nodes.
         */
        @CompilationFinal @UnsafeAccessedField private int state_;
        @Child @UnsafeAccessedField private Node getClassNode__field1_;
        /**
         * Cached, not inlined, child; stays null until the first specialization.
         */
        @Child private IsSubtypeNode isSubtypeNode_;
        /**
         * Cached BytesNode created by BytesNodeFactory; stays null until the first specialization.
         */
        @Child private BytesNode bytesNode_;
        @Child @UnsafeAccessedField private Node lookupAttrNode__field1_;
        @Child @UnsafeAccessedField private Node lookupAttrNode__field2_;
        @Child @UnsafeAccessedField private Node lookupAttrNode__field3_;
        @Child @UnsafeAccessedField private Node lookupAttrNode__field4_;
        @Child @UnsafeAccessedField private Node lookupAttrNode__field5_;
        @Child @UnsafeAccessedField private Node lookupAttrNode__field6_;
        @Child @UnsafeAccessedField private Node lookupAttrNode__field7_;
        @Child @UnsafeAccessedField private Node lookupAttrNode__field8_;
        @Child @UnsafeAccessedField private Node raiseNode__field1_;

        private PyBytes_FromObjectNodeGen() {
        }

        @Override
        public Object execute(Object value) {
            int state = state_;
            // Only bit 0 is tested, because the inlined nodes' bits say nothing about whether the
            // cached children exist.
            if ((state & 0b1) != 0 /* is-active fromObject(Object, Node, GetClassNode, IsSubtypeNode, BytesNode, PyObjectLookupAttr, Lazy) */) {
                IsSubtypeNode isSubtypeNode = isSubtypeNode_;
                // Both cached children must be non-null before fromObject runs; if either is
                // missing, specialization runs again.
                if (isSubtypeNode != null) {
                    BytesNode bytesNode = bytesNode_;
                    if (bytesNode != null) {
                        Node inliningTarget = this;
                        // The three static inlined nodes receive this node as inlining target, so
                        // their state and children come from this instance.
                        return fromObject(value, inliningTarget, INLINED_GET_CLASS_NODE_, isSubtypeNode, bytesNode, INLINED_LOOKUP_ATTR_NODE_, INLINED_RAISE_NODE_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * Always succeeds, because fromObject has no guard. It creates IsSubtypeNode, then
         * BytesNode, publishing each after a fence, and sets bit 0 last.
         */
        private Object executeAndSpecialize(Object value) {
            int state = state_;
            Node inliningTarget = this;
            IsSubtypeNode isSubtypeNode;
            {
                isSubtypeNode = insert(IsSubtypeNode.create());
                Objects.requireNonNull(isSubtypeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                isSubtypeNode_ = isSubtypeNode;
            }
            BytesNode bytesNode;
            {
                bytesNode = insert(BytesNodeFactory.create());
                Objects.requireNonNull(bytesNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                bytesNode_ = bytesNode;
            }
            // Keeps the inlined nodes' bits 1 to 23 by OR-ing into the current value instead of
            // overwriting it.
            state = state | 0b1 /* add-active fromObject(Object, Node, GetClassNode, IsSubtypeNode, BytesNode, PyObjectLookupAttr, Lazy) */;
            state_ = state;
            return fromObject(value, inliningTarget, INLINED_GET_CLASS_NODE_, isSubtypeNode, bytesNode, INLINED_LOOKUP_ATTR_NODE_, INLINED_RAISE_NODE_);
        }

        /**
         * Each call builds a new, unspecialized node.
         */
        @NeverDefault
        public static PyBytes_FromObject create() {
            return new PyBytes_FromObjectNodeGen();
        }

    }

    /**
     * Node that builds a bytes object from a value and a size, with two specializations chosen by
     * the value's type: doGeneric for a PythonNativeWrapper and doNativePointer for a value that
     * isNativeWrapper rejects. The size must arrive as a boxed Long.
     */
    @GeneratedBy(PythonCextBytesBuiltins.PyTruffleBytes_FromStringAndSize.class)
    static final class PyTruffleBytes_FromStringAndSizeNodeGen extends PyTruffleBytes_FromStringAndSize {

        /**
         * Binds to state_ by name; the two inlined nodes below take their bits from it.
         */
        private static final InlineSupport.StateField STATE_0_PyTruffleBytes_FromStringAndSize_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_");
        /**
         * The inlined GetByteArrayNode for doNativePointer gets subUpdater(2, 2), bits 2 and 3,
         * just above the two specialization bits.
         */
        private static final GetByteArrayNode INLINED_NATIVE_POINTER_GET_BYTE_ARRAY_NODE_ = GetByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(GetByteArrayNode.class, STATE_0_PyTruffleBytes_FromStringAndSize_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nativePointer_getByteArrayNode__field1_", Node.class)));
        /**
         * The inlined PRaiseNode.Lazy for doNativePointer gets bit 4.
         */
        private static final Lazy INLINED_NATIVE_POINTER_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(Lazy.class, STATE_0_PyTruffleBytes_FromStringAndSize_UPDATER.subUpdater(4, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nativePointer_raiseNode__field1_", Node.class)));

        /**
         * Bit 0 is doGeneric, bit 1 is doNativePointer, bits 2 to 4 belong to the inlined nodes.
         */
        @CompilationFinal @UnsafeAccessedField private int state_;
        /**
         * One PythonObjectFactory shared by both specializations. Whichever activates first
         * creates it, and the other reuses it.
         */
        @Child private PythonObjectFactory factory;
        /**
         * Used only by doGeneric; null until a PythonNativeWrapper value is first seen.
         */
        @Child private NativeToPythonNode generic_asPythonObjectNode_;
        /**
         * Used only by doGeneric, passed as its fourth argument; null until a PythonNativeWrapper
         * value is first seen.
         */
        @Child private ToBytesNode generic_getByteArrayNode_;
        @Child @UnsafeAccessedField private Node nativePointer_getByteArrayNode__field1_;
        @Child @UnsafeAccessedField private Node nativePointer_raiseNode__field1_;

        private PyTruffleBytes_FromStringAndSizeNodeGen() {
        }

        @Override
        public Object execute(Object value, Object size) {
            int state = state_;
            // Masks only the two specialization bits; inlined node bits alone do not enable the
            // fast path.
            if ((state & 0b11) != 0 /* is-active doGeneric(PythonNativeWrapper, long, NativeToPythonNode, ToBytesNode, PythonObjectFactory) || doNativePointer(Object, long, Node, GetByteArrayNode, PythonObjectFactory, Lazy) */) {
                // Only a boxed Long size qualifies; an Integer size is not widened and goes to
                // specialization, where it ends in UnsupportedSpecializationException.
                if (size instanceof Long) {
                    long size1_ = (long) size;
                    // doGeneric is tried first, so a PythonNativeWrapper value never reaches
                    // doNativePointer even when both bits are set.
                    if ((state & 0b1) != 0 /* is-active doGeneric(PythonNativeWrapper, long, NativeToPythonNode, ToBytesNode, PythonObjectFactory) */ && value instanceof PythonNativeWrapper) {
                        PythonNativeWrapper value0_ = (PythonNativeWrapper) value;
                        NativeToPythonNode asPythonObjectNode = generic_asPythonObjectNode_;
                        if (asPythonObjectNode != null) {
                            ToBytesNode getByteArrayNode = generic_getByteArrayNode_;
                            if (getByteArrayNode != null) {
                                PythonObjectFactory factory2 = factory;
                                // All three caches, the two doGeneric children and the shared
                                // factory, must be non-null before doGeneric runs.
                                if (factory2 != null) {
                                    return doGeneric(value0_, size1_, asPythonObjectNode, getByteArrayNode, factory2);
                                }
                            }
                        }
                    }
                    if ((state & 0b10) != 0 /* is-active doNativePointer(Object, long, Node, GetByteArrayNode, PythonObjectFactory, Lazy) */) {
                        PythonObjectFactory factory3 = factory;
                        // isNativeWrapper is evaluated on every call, so a value it accepts never
                        // reaches doNativePointer. Such a value that is not a PythonNativeWrapper
                        // instance falls through to specialization.
                        if (factory3 != null && !(isNativeWrapper(value))) {
                            Node inliningTarget = this;
                            return doNativePointer(value, size1_, inliningTarget, INLINED_NATIVE_POINTER_GET_BYTE_ARRAY_NODE_, factory3, INLINED_NATIVE_POINTER_RAISE_NODE_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value, size);
        }

        /**
         * Matches a Long size first, then picks doGeneric for a PythonNativeWrapper or
         * doNativePointer for a value that isNativeWrapper rejects. Every other combination
         * throws.
         */
        private Object executeAndSpecialize(Object value, Object size) {
            int state = state_;
            if (size instanceof Long) {
                long size1 = (long) size;
                if (value instanceof PythonNativeWrapper) {
                    PythonNativeWrapper value0 = (PythonNativeWrapper) value;
                    NativeToPythonNode asPythonObjectNode;
                    {
                        // NativeToPythonNode is created, fenced and stored first, then
                        // ToBytesNode, before the shared factory is resolved.
                        asPythonObjectNode = insert(NativeToPythonNode.create());
                        Objects.requireNonNull(asPythonObjectNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        generic_asPythonObjectNode_ = asPythonObjectNode;
                    }
                    ToBytesNode getByteArrayNode;
                    {
                        getByteArrayNode = insert(ToBytesNode.create());
                        Objects.requireNonNull(getByteArrayNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        generic_getByteArrayNode_ = getByteArrayNode;
                    }
                    PythonObjectFactory factory2;
                    {
                        // Reuses the factory if the other specialization already created it, so
                        // both specializations share one child.
                        PythonObjectFactory factory_ = this.factory;
                        if (factory_ != null) {
                            factory2 = factory_;
                        } else {
                            factory2 = insert(PythonObjectFactory.create());
                            if (factory2 == null) {
                                // A null factory would be read as uninitialized by both
                                // specializations, so it is rejected here.
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Stores the factory only when the field is still empty, so an existing
                        // shared child is never replaced; the fence runs only on that first store.
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory2;
                        }
                    }
                    // Bit 0 is stored after all three caches are in place.
                    state = state | 0b1 /* add-active doGeneric(PythonNativeWrapper, long, NativeToPythonNode, ToBytesNode, PythonObjectFactory) */;
                    state_ = state;
                    return doGeneric(value0, size1, asPythonObjectNode, getByteArrayNode, factory2);
                }
                Node inliningTarget = null;
                // The same guard as on the fast path. For a Long size, reaching this test means
                // the value is not a PythonNativeWrapper.
                if (!(isNativeWrapper(value))) {
                    inliningTarget = this;
                    PythonObjectFactory factory3;
                    {
                        // Same reuse-or-create logic for the shared factory as in the doGeneric
                        // branch.
                        PythonObjectFactory factory_ = this.factory;
                        if (factory_ != null) {
                            factory3 = factory_;
                        } else {
                            factory3 = insert(PythonObjectFactory.create());
                            if (factory3 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory3;
                        }
                    }
                    // Bit 1 is stored after the factory, matching the null check in execute.
                    state = state | 0b10 /* add-active doNativePointer(Object, long, Node, GetByteArrayNode, PythonObjectFactory, Lazy) */;
                    state_ = state;
                    // Passes this node as inlining target, so the inlined GetByteArrayNode and
                    // raise node use bits 2 to 4 of this node's state_.
                    return doNativePointer(value, size1, inliningTarget, INLINED_NATIVE_POINTER_GET_BYTE_ARRAY_NODE_, factory3, INLINED_NATIVE_POINTER_RAISE_NODE_);
                }
            }
            // Reached for a non-Long size, including null, or for a value that isNativeWrapper
            // accepts but that is not a PythonNativeWrapper; no bit is set.
            throw new UnsupportedSpecializationException(this, null, value, size);
        }

        /**
         * Each call builds a new, unspecialized node.
         */
        @NeverDefault
        public static PyTruffleBytes_FromStringAndSize create() {
            return new PyTruffleBytes_FromStringAndSizeNodeGen();
        }

    }

    /**
     * Bytearray counterpart of the bytes node above, with the same two specializations, state
     * layout and shared factory. Only the specialization methods it calls differ.
     */
    @GeneratedBy(PythonCextBytesBuiltins.PyTruffleByteArray_FromStringAndSize.class)
    static final class PyTruffleByteArray_FromStringAndSizeNodeGen extends PyTruffleByteArray_FromStringAndSize {

        /**
         * Binds to this class's own state_ field; the bit slices are the same as in the bytes
         * variant.
         */
        private static final InlineSupport.StateField STATE_0_PyTruffleByteArray_FromStringAndSize_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_");
        /**
         * The inlined GetByteArrayNode gets bits 2 and 3.
         */
        private static final GetByteArrayNode INLINED_NATIVE_POINTER_GET_BYTE_ARRAY_NODE_ = GetByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(GetByteArrayNode.class, STATE_0_PyTruffleByteArray_FromStringAndSize_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nativePointer_getByteArrayNode__field1_", Node.class)));
        /**
         * The inlined PRaiseNode.Lazy gets bit 4.
         */
        private static final Lazy INLINED_NATIVE_POINTER_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(Lazy.class, STATE_0_PyTruffleByteArray_FromStringAndSize_UPDATER.subUpdater(4, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nativePointer_raiseNode__field1_", Node.class)));

        /**
         * Bit 0 is doGeneric, bit 1 is doNativePointer, bits 2 to 4 belong to the inlined nodes.
         */
        @CompilationFinal @UnsafeAccessedField private int state_;
        /**
         * Shared between both specializations, as in the bytes variant.
         */
        @Child private PythonObjectFactory factory;
        @Child private NativeToPythonNode generic_asPythonObjectNode_;
        @Child private ToBytesNode generic_getByteArrayNode_;
        @Child @UnsafeAccessedField private Node nativePointer_getByteArrayNode__field1_;
        @Child @UnsafeAccessedField private Node nativePointer_raiseNode__field1_;

        private PyTruffleByteArray_FromStringAndSizeNodeGen() {
        }

        @Override
        public Object execute(Object value, Object size) {
            int state = state_;
            // Fast path only when one of the two specialization bits is set; inlined node bits are
            // ignored.
            if ((state & 0b11) != 0 /* is-active doGeneric(PythonNativeWrapper, long, NativeToPythonNode, ToBytesNode, PythonObjectFactory) || doNativePointer(Object, long, Node, GetByteArrayNode, PythonObjectFactory, Lazy) */) {
                // Only a boxed Long size qualifies; any other size re-specializes and then throws.
                if (size instanceof Long) {
                    long size1_ = (long) size;
                    // doGeneric wins for PythonNativeWrapper values because it is tested first.
                    if ((state & 0b1) != 0 /* is-active doGeneric(PythonNativeWrapper, long, NativeToPythonNode, ToBytesNode, PythonObjectFactory) */ && value instanceof PythonNativeWrapper) {
                        PythonNativeWrapper value0_ = (PythonNativeWrapper) value;
                        NativeToPythonNode asPythonObjectNode = generic_asPythonObjectNode_;
                        if (asPythonObjectNode != null) {
                            ToBytesNode getByteArrayNode = generic_getByteArrayNode_;
                            if (getByteArrayNode != null) {
                                PythonObjectFactory factory2 = factory;
                                if (factory2 != null) {
                                    return doGeneric(value0_, size1_, asPythonObjectNode, getByteArrayNode, factory2);
                                }
                            }
                        }
                    }
                    if ((state & 0b10) != 0 /* is-active doNativePointer(Object, long, Node, GetByteArrayNode, PythonObjectFactory, Lazy) */) {
                        PythonObjectFactory factory3 = factory;
                        // The isNativeWrapper guard is re-evaluated on each call before
                        // doNativePointer runs.
                        if (factory3 != null && !(isNativeWrapper(value))) {
                            Node inliningTarget = this;
                            return doNativePointer(value, size1_, inliningTarget, INLINED_NATIVE_POINTER_GET_BYTE_ARRAY_NODE_, factory3, INLINED_NATIVE_POINTER_RAISE_NODE_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value, size);
        }

        /**
         * Same selection order as the bytes variant: a Long size, then PythonNativeWrapper, then a
         * value that isNativeWrapper rejects.
         */
        private Object executeAndSpecialize(Object value, Object size) {
            int state = state_;
            if (size instanceof Long) {
                long size1 = (long) size;
                if (value instanceof PythonNativeWrapper) {
                    PythonNativeWrapper value0 = (PythonNativeWrapper) value;
                    NativeToPythonNode asPythonObjectNode;
                    {
                        // doGeneric's two children are built and published one after the other,
                        // each after its own fence.
                        asPythonObjectNode = insert(NativeToPythonNode.create());
                        Objects.requireNonNull(asPythonObjectNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        generic_asPythonObjectNode_ = asPythonObjectNode;
                    }
                    ToBytesNode getByteArrayNode;
                    {
                        getByteArrayNode = insert(ToBytesNode.create());
                        Objects.requireNonNull(getByteArrayNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        generic_getByteArrayNode_ = getByteArrayNode;
                    }
                    PythonObjectFactory factory2;
                    {
                        // Reuses the shared factory when doNativePointer already created it.
                        PythonObjectFactory factory_ = this.factory;
                        if (factory_ != null) {
                            factory2 = factory_;
                        } else {
                            factory2 = insert(PythonObjectFactory.create());
                            if (factory2 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Writes the factory field only once; a second specialization finds it set
                        // and skips the fence.
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory2;
                        }
                    }
                    // The doGeneric bit is stored last.
                    state = state | 0b1 /* add-active doGeneric(PythonNativeWrapper, long, NativeToPythonNode, ToBytesNode, PythonObjectFactory) */;
                    state_ = state;
                    return doGeneric(value0, size1, asPythonObjectNode, getByteArrayNode, factory2);
                }
                Node inliningTarget = null;
                // Only values that isNativeWrapper rejects are handled by doNativePointer.
                if (!(isNativeWrapper(value))) {
                    inliningTarget = this;
                    PythonObjectFactory factory3;
                    {
                        // Same shared-factory resolution as in the doGeneric branch.
                        PythonObjectFactory factory_ = this.factory;
                        if (factory_ != null) {
                            factory3 = factory_;
                        } else {
                            factory3 = insert(PythonObjectFactory.create());
                            if (factory3 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory3;
                        }
                    }
                    // The doNativePointer bit is stored after the factory is in place.
                    state = state | 0b10 /* add-active doNativePointer(Object, long, Node, GetByteArrayNode, PythonObjectFactory, Lazy) */;
                    state_ = state;
                    return doNativePointer(value, size1, inliningTarget, INLINED_NATIVE_POINTER_GET_BYTE_ARRAY_NODE_, factory3, INLINED_NATIVE_POINTER_RAISE_NODE_);
                }
            }
            // Any other value and size pair ends here without changing state_.
            throw new UnsupportedSpecializationException(this, null, value, size);
        }

        /**
         * Each call builds a new, unspecialized node.
         */
        @NeverDefault
        public static PyTruffleByteArray_FromStringAndSize create() {
            return new PyTruffleByteArray_FromStringAndSizeNodeGen();
        }

    }

    /**
     * Resize node: resize handles a PBytesLike value with a Long size, and fallback handles every
     * other pair using a cached PRaiseNode. executeAndSpecialize returns int, so both
     * specialization methods yield an int, which execute boxes.
     */
    @GeneratedBy(PythonCextBytesBuiltins._PyTruffleBytes_Resize.class)
    static final class _PyTruffleBytes_ResizeNodeGen extends _PyTruffleBytes_Resize {

        /**
         * Binds to state_ by name; only the inlined size node uses it beyond the two
         * specialization bits.
         */
        private static final InlineSupport.StateField STATE_0__PyTruffleBytes_Resize_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_");
        /**
         * The inlined PyNumberAsSizeNode gets subUpdater(2, 5), bits 2 through 6, and two
         * reference fields for its children.
         */
        private static final PyNumberAsSizeNode INLINED_RESIZE_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, STATE_0__PyTruffleBytes_Resize_UPDATER.subUpdater(2, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "resize_asSizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "resize_asSizeNode__field2_", Node.class)));

        /**
         * Bit 0 is resize, bit 1 is fallback, bits 2 to 6 belong to the inlined
         * PyNumberAsSizeNode.
         */
        @CompilationFinal @UnsafeAccessedField private int state_;
        /**
         * Cached GetItemNode passed to resize; null until a PBytesLike and Long pair arrives.
         */
        @Child private GetItemNode resize_getItemNode_;
        @Child @UnsafeAccessedField private Node resize_asSizeNode__field1_;
        @Child @UnsafeAccessedField private Node resize_asSizeNode__field2_;
        /**
         * Cached CastToByteNode passed to resize, created right after the GetItemNode.
         */
        @Child private CastToByteNode resize_castToByteNode_;
        /**
         * Raise node used only by fallback; created the first time a non-matching pair arrives.
         */
        @Child private PRaiseNode fallback_raiseNode_;

        private _PyTruffleBytes_ResizeNodeGen() {
        }

        @Override
        public Object execute(Object value, Object size) {
            int state = state_;
            // Fast path only when resize or fallback is active.
            if ((state & 0b11) != 0 /* is-active resize(PBytesLike, long, Node, GetItemNode, PyNumberAsSizeNode, CastToByteNode) || fallback(Object, Object, PRaiseNode) */) {
                // Both the value type and a boxed Long size must match; an Integer size is not
                // accepted by resize and goes to fallback.
                if ((state & 0b1) != 0 /* is-active resize(PBytesLike, long, Node, GetItemNode, PyNumberAsSizeNode, CastToByteNode) */ && value instanceof PBytesLike && size instanceof Long) {
                    PBytesLike value1_ = (PBytesLike) value;
                    long size1_ = (long) size;
                    GetItemNode getItemNode = resize_getItemNode_;
                    if (getItemNode != null) {
                        CastToByteNode castToByteNode = resize_castToByteNode_;
                        // Both resize caches must exist before resize runs.
                        if (castToByteNode != null) {
                            Node inliningTarget = this;
                            return resize(value1_, size1_, inliningTarget, getItemNode, INLINED_RESIZE_AS_SIZE_NODE_, castToByteNode);
                        }
                    }
                }
                if ((state & 0b10) != 0 /* is-active fallback(Object, Object, PRaiseNode) */) {
                    PRaiseNode raiseNode = fallback_raiseNode_;
                    // The guard sends a PBytesLike and Long pair back to specialization when
                    // resize is still inactive, instead of raising through fallback.
                    if (raiseNode != null && fallbackGuard_(state, value, size)) {
                        return fallback(value, size, raiseNode);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value, size);
        }

        /**
         * Activates resize when its type checks pass; otherwise creates the PRaiseNode and
         * activates fallback. It never throws UnsupportedSpecializationException.
         */
        private int executeAndSpecialize(Object value, Object size) {
            int state = state_;
            Node inliningTarget = null;
            if (value instanceof PBytesLike && size instanceof Long) {
                PBytesLike value1 = (PBytesLike) value;
                long size1 = (long) size;
                inliningTarget = this;
                GetItemNode getItemNode;
                {
                    // GetItemNode is created, fenced and stored before CastToByteNode; the bit is
                    // set only after both.
                    getItemNode = insert(GetItemNode.create());
                    Objects.requireNonNull(getItemNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    resize_getItemNode_ = getItemNode;
                }
                CastToByteNode castToByteNode;
                {
                    castToByteNode = insert(CastToByteNode.create());
                    Objects.requireNonNull(castToByteNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    resize_castToByteNode_ = castToByteNode;
                }
                // ORs bit 0 into the current state, keeping the inlined size node's bits 2 to 6.
                state = state | 0b1 /* add-active resize(PBytesLike, long, Node, GetItemNode, PyNumberAsSizeNode, CastToByteNode) */;
                state_ = state;
                return resize(value1, size1, inliningTarget, getItemNode, INLINED_RESIZE_AS_SIZE_NODE_, castToByteNode);
            }
            // Reached for null values, non-PBytesLike values, or a non-Long size; for example, a
            // PBytes with an Integer size lands here.
            PRaiseNode raiseNode;
            {
                raiseNode = insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                fallback_raiseNode_ = raiseNode;
            }
            // Fallback's bit is stored after its raise node is published.
            state = state | 0b10 /* add-active fallback(Object, Object, PRaiseNode) */;
            state_ = state;
            return fallback(value, size, raiseNode);
        }

        /**
         * Returns false only when resize is inactive and the pair matches resize. Example: with
         * state 0b10, a PBytesLike and Long gives false and leads to state 0b11.
         */
        private boolean fallbackGuard_(int state, Object value, Object size) {
            if (((state & 0b1) == 0 /* is-not-active resize(PBytesLike, long, Node, GetItemNode, PyNumberAsSizeNode, CastToByteNode) */) && value instanceof PBytesLike && size instanceof Long) {
                return false;
            }
            return true;
        }

        /**
         * Each call builds a new, unspecialized node.
         */
        @NeverDefault
        public static _PyTruffleBytes_Resize create() {
            return new _PyTruffleBytes_ResizeNodeGen();
        }

    }

    /**
     * Node that builds an empty bytes object with a given capacity. Five specializations cover
     * int, long and PInt arguments, with overflow-tolerant variants for long and PInt. Bit layout:
     * 0 doInt, 1 doLong, 2 doLong excluded, 3 doLongOvf, 4 doPInt, 5 doPInt excluded, 6 doPIntOvf.
     */
    @GeneratedBy(PythonCextBytesBuiltins.PyTruffle_Bytes_EmptyWithCapacity.class)
    static final class PyTruffle_Bytes_EmptyWithCapacityNodeGen extends PyTruffle_Bytes_EmptyWithCapacity {

        /**
         * Binds to state_ by name; the inlined raise node below takes its bit from it.
         */
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_");
        /**
         * The inlined PRaiseNode.Lazy gets subUpdater(7, 1), bit 7, just above the seven
         * specialization and exclusion bits. doLongOvf and doPIntOvf share this one instance.
         */
        private static final Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(Lazy.class, STATE_0_UPDATER.subUpdater(7, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));

        /**
         * Bits 0 to 6 hold the specialization and exclusion flags described on the class; bit 7
         * belongs to the inlined raise node.
         */
        @CompilationFinal @UnsafeAccessedField private int state_;
        /**
         * One PythonObjectFactory shared by all five specializations, created by whichever
         * activates first.
         */
        @Child private PythonObjectFactory factory;
        @Child @UnsafeAccessedField private Node raiseNode_field1_;

        private PyTruffle_Bytes_EmptyWithCapacityNodeGen() {
        }

        @Override
        public Object execute(Object value) {
            int state = state_;
            // The mask 0b1011011 selects the five active bits 0, 1, 3, 4 and 6 and skips exclusion
            // bits 2 and 5. A state holding only exclusion bits therefore goes to specialization.
            if ((state & 0b1011011) != 0 /* is-active doInt(int, PythonObjectFactory) || doLong(long, PythonObjectFactory) || doLongOvf(long, Node, PythonObjectFactory, Lazy) || doPInt(PInt, PythonObjectFactory) || doPIntOvf(PInt, Node, PythonObjectFactory, Lazy) */) {
                // doInt has no overflow path, so an Integer argument always stays on doInt once
                // active.
                if ((state & 0b1) != 0 /* is-active doInt(int, PythonObjectFactory) */ && value instanceof Integer) {
                    int value0_ = (int) value;
                    PythonObjectFactory factory2 = factory;
                    if (factory2 != null) {
                        return doInt(value0_, factory2);
                    }
                }
                // The mask 0b1010 covers doLong and doLongOvf; because one replaces the other, at
                // most one of the two bits is set at a time.
                if ((state & 0b1010) != 0 /* is-active doLong(long, PythonObjectFactory) || doLongOvf(long, Node, PythonObjectFactory, Lazy) */ && value instanceof Long) {
                    long value1_ = (long) value;
                    if ((state & 0b10) != 0 /* is-active doLong(long, PythonObjectFactory) */) {
                        PythonObjectFactory factory3 = factory;
                        if (factory3 != null) {
                            // doLong may throw OverflowException for a long it cannot handle; the
                            // handler below switches this node to doLongOvf for good.
                            try {
                                return doLong(value1_, factory3);
                            } catch (OverflowException ex) {
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                // Re-reads state_ instead of using the local copy, so bits written
                                // since the copy was taken, such as the inlined raise node's bit
                                // 7, are not overwritten.
                                state = state_;
                                // Clears bit 1 with the mask 0xfffffffd and sets exclusion bit 2.
                                // Example: state 0b10 becomes 0b100, and the re-specialization
                                // that follows produces 0b1100 with doLongOvf active.
                                state = state & 0xfffffffd;
                                state = state | 0b100 /* add-excluded doLong(long, PythonObjectFactory) */;
                                state_ = state;
                                // Re-specializing with the same value now picks doLongOvf, because
                                // doLong is excluded.
                                return executeAndSpecialize(value1_);
                            }
                        }
                    }
                    // Once doLongOvf is active, every Long argument goes through it, including
                    // values doLong could have handled.
                    if ((state & 0b1000) != 0 /* is-active doLongOvf(long, Node, PythonObjectFactory, Lazy) */) {
                        PythonObjectFactory factory4 = factory;
                        if (factory4 != null) {
                            Node inliningTarget = this;
                            return doLongOvf(value1_, inliningTarget, factory4, INLINED_RAISE_NODE);
                        }
                    }
                }
                // The mask 0b1010000 covers doPInt and doPIntOvf, which replace each other just
                // like the long pair.
                if ((state & 0b1010000) != 0 /* is-active doPInt(PInt, PythonObjectFactory) || doPIntOvf(PInt, Node, PythonObjectFactory, Lazy) */ && value instanceof PInt) {
                    PInt value2_ = (PInt) value;
                    if ((state & 0b10000) != 0 /* is-active doPInt(PInt, PythonObjectFactory) */) {
                        PythonObjectFactory factory5 = factory;
                        if (factory5 != null) {
                            // An OverflowException from doPInt triggers the same
                            // exclude-and-replace switch, this time to doPIntOvf.
                            try {
                                return doPInt(value2_, factory5);
                            } catch (OverflowException ex) {
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                state = state_;
                                // The mask 0xffffffef clears bit 4 and exclusion bit 5 is set; for
                                // example, 0b10000 becomes 0b100000, and then 0b1100000 after
                                // re-specialization.
                                state = state & 0xffffffef;
                                state = state | 0b100000 /* add-excluded doPInt(PInt, PythonObjectFactory) */;
                                state_ = state;
                                return executeAndSpecialize(value2_);
                            }
                        }
                    }
                    // doPIntOvf takes this node as inlining target for the shared raise node.
                    if ((state & 0b1000000) != 0 /* is-active doPIntOvf(PInt, Node, PythonObjectFactory, Lazy) */) {
                        PythonObjectFactory factory6 = factory;
                        if (factory6 != null) {
                            Node inliningTarget1 = this;
                            return doPIntOvf(value2_, inliningTarget1, factory6, INLINED_RAISE_NODE);
                        }
                    }
                }
            }
            // Reached when no active specialization matched, for example a Long on a node that has
            // only ever seen Integers.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * Activates one specialization per call, by argument type: Integer, Long or PInt. Any
         * other type, including null, throws. The PBytes return type shows that every
         * specialization method here yields a PBytes.
         */
        private PBytes executeAndSpecialize(Object value) {
            int state = state_;
            // The Integer branch has no exclusion logic, because doInt never signals overflow.
            if (value instanceof Integer) {
                int value0 = (int) value;
                PythonObjectFactory factory2;
                {
                    PythonObjectFactory factory_ = this.factory;
                    if (factory_ != null) {
                        factory2 = factory_;
                    } else {
                        factory2 = insert(PythonObjectFactory.create());
                        if (factory2 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factory2;
                    }
                }
                state = state | 0b1 /* add-active doInt(int, PythonObjectFactory) */;
                state_ = state;
                return doInt(value0, factory2);
            }
            if (value instanceof Long) {
                long value1 = (long) value;
                // doLong is chosen only if doLongOvf is not yet active and doLong has not been
                // excluded; otherwise the code goes directly to doLongOvf.
                if ((state & 0b1000) == 0 /* is-not-active doLongOvf(long, Node, PythonObjectFactory, Lazy) */ && (state & 0b100) == 0 /* is-not-excluded doLong(long, PythonObjectFactory) */) {
                    PythonObjectFactory factory3;
                    {
                        // Reuses the shared factory when another specialization already created
                        // it.
                        PythonObjectFactory factory_ = this.factory;
                        if (factory_ != null) {
                            factory3 = factory_;
                        } else {
                            factory3 = insert(PythonObjectFactory.create());
                            // A null factory would mean the uninitialized state for all
                            // specializations, so it is rejected.
                            if (factory3 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // The field is written, with a fence, only the first time, so the factory
                        // once shared is never replaced.
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory3;
                        }
                    }
                    // Bit 1 is stored before the call, so the overflow handler can find it and
                    // clear it.
                    state = state | 0b10 /* add-active doLong(long, PythonObjectFactory) */;
                    state_ = state;
                    try {
                        return doLong(value1, factory3);
                    } catch (OverflowException ex) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state = state_;
                        state = state & 0xfffffffd;
                        state = state | 0b100 /* add-excluded doLong(long, PythonObjectFactory) */;
                        state_ = state;
                        return executeAndSpecialize(value1);
                    }
                }
                // Reached when doLong is excluded or doLongOvf is already active.
                Node inliningTarget = null;
                {
                    inliningTarget = this;
                    PythonObjectFactory factory5;
                    {
                        PythonObjectFactory factory_ = this.factory;
                        if (factory_ != null) {
                            factory5 = factory_;
                        } else {
                            factory5 = insert(PythonObjectFactory.create());
                            if (factory5 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory5;
                        }
                    }
                    // Clears doLong's bit as well, so even a doLongOvf reached without an overflow
                    // leaves only one of the long pair active.
                    state = state & 0xfffffffd;
                    state = state | 0b1000 /* add-active doLongOvf(long, Node, PythonObjectFactory, Lazy) */;
                    state_ = state;
                    // The shared inlined raise node is passed together with this node as its
                    // inlining target.
                    return doLongOvf(value1, inliningTarget, factory5, INLINED_RAISE_NODE);
                }
            }
            if (value instanceof PInt) {
                PInt value2 = (PInt) value;
                // Same selection as for long: doPInt unless doPIntOvf is active or doPInt is
                // excluded through bit 5.
                if ((state & 0b1000000) == 0 /* is-not-active doPIntOvf(PInt, Node, PythonObjectFactory, Lazy) */ && (state & 0b100000) == 0 /* is-not-excluded doPInt(PInt, PythonObjectFactory) */) {
                    PythonObjectFactory factory6;
                    {
                        // Reuses the shared factory when one of the other specializations already
                        // created it.
                        PythonObjectFactory factory_ = this.factory;
                        if (factory_ != null) {
                            factory6 = factory_;
                        } else {
                            factory6 = insert(PythonObjectFactory.create());
                            if (factory6 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory6;
                        }
                    }
                    // Bit 4 is stored before the call so the overflow handler can clear it.
                    state = state | 0b10000 /* add-active doPInt(PInt, PythonObjectFactory) */;
                    state_ = state;
                    try {
                        return doPInt(value2, factory6);
                    } catch (OverflowException ex) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state = state_;
                        state = state & 0xffffffef;
                        state = state | 0b100000 /* add-excluded doPInt(PInt, PythonObjectFactory) */;
                        state_ = state;
                        return executeAndSpecialize(value2);
                    }
                }
                // Reached when doPInt is excluded or doPIntOvf is already active.
                Node inliningTarget1 = null;
                {
                    inliningTarget1 = this;
                    PythonObjectFactory factory7;
                    {
                        PythonObjectFactory factory_ = this.factory;
                        if (factory_ != null) {
                            factory7 = factory_;
                        } else {
                            factory7 = insert(PythonObjectFactory.create());
                            if (factory7 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory7;
                        }
                    }
                    // Clears doPInt's bit before setting bit 6, keeping the two PInt variants
                    // mutually exclusive.
                    state = state & 0xffffffef;
                    state = state | 0b1000000 /* add-active doPIntOvf(PInt, Node, PythonObjectFactory, Lazy) */;
                    state_ = state;
                    return doPIntOvf(value2, inliningTarget1, factory7, INLINED_RAISE_NODE);
                }
            }
            // Any argument that is not an Integer, Long or PInt, such as a Double or null, ends
            // here without changing state_.
            throw new UnsupportedSpecializationException(this, null, value);
        }

        /**
         * Each call builds a new, unspecialized node.
         */
        @NeverDefault
        public static PyTruffle_Bytes_EmptyWithCapacity create() {
            return new PyTruffle_Bytes_EmptyWithCapacityNodeGen();
        }

    }

    /**
     * Bytearray counterpart of the empty-bytes node, with the same five specializations, the same
     * two exclusion bits and the raise node at bit 7. executeAndSpecialize returns PByteArray, so
     * its specialization methods yield a PByteArray.
     */
    @GeneratedBy(PythonCextBytesBuiltins.PyTruffle_ByteArray_EmptyWithCapacity.class)
    static final class PyTruffle_ByteArray_EmptyWithCapacityNodeGen extends PyTruffle_ByteArray_EmptyWithCapacity {

        /**
         * Binds to this class's own state_; the bit layout matches the bytes variant.
         */
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_");
        /**
         * The inlined PRaiseNode.Lazy gets bit 7, shared by doLongOvf and doPIntOvf.
         */
        private static final Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(Lazy.class, STATE_0_UPDATER.subUpdater(7, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));

        /**
         * Bits 0 to 6 hold the specialization and exclusion flags; bit 7 belongs to the inlined
         * raise node.
         */
        @CompilationFinal @UnsafeAccessedField private int state_;
        /**
         * One PythonObjectFactory shared by all five specializations.
         */
        @Child private PythonObjectFactory factory;
        @Child @UnsafeAccessedField private Node raiseNode_field1_;

        private PyTruffle_ByteArray_EmptyWithCapacityNodeGen() {
        }

        @Override
        public Object execute(Object value) {
            int state = state_;
            // The same mask 0b1011011 of active bits, skipping exclusion bits 2 and 5.
            if ((state & 0b1011011) != 0 /* is-active doInt(int, PythonObjectFactory) || doLong(long, PythonObjectFactory) || doLongOvf(long, Node, PythonObjectFactory, Lazy) || doPInt(PInt, PythonObjectFactory) || doPIntOvf(PInt, Node, PythonObjectFactory, Lazy) */) {
                // An Integer argument is handled only by doInt and never overflows into another
                // specialization.
                if ((state & 0b1) != 0 /* is-active doInt(int, PythonObjectFactory) */ && value instanceof Integer) {
                    int value0_ = (int) value;
                    PythonObjectFactory factory2 = factory;
                    if (factory2 != null) {
                        return doInt(value0_, factory2);
                    }
                }
                // At most one of doLong and doLongOvf is active, so this mask never picks both.
                if ((state & 0b1010) != 0 /* is-active doLong(long, PythonObjectFactory) || doLongOvf(long, Node, PythonObjectFactory, Lazy) */ && value instanceof Long) {
                    long value1_ = (long) value;
                    if ((state & 0b10) != 0 /* is-active doLong(long, PythonObjectFactory) */) {
                        PythonObjectFactory factory3 = factory;
                        if (factory3 != null) {
                            try {
                                return doLong(value1_, factory3);
                            } catch (OverflowException ex) {
                                // On overflow, re-reads state_, clears bit 1 and sets exclusion
                                // bit 2, then re-specializes into doLongOvf.
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                state = state_;
                                state = state & 0xfffffffd;
                                state = state | 0b100 /* add-excluded doLong(long, PythonObjectFactory) */;
                                state_ = state;
                                return executeAndSpecialize(value1_);
                            }
                        }
                    }
                    // With doLongOvf active, every Long argument goes through it.
                    if ((state & 0b1000) != 0 /* is-active doLongOvf(long, Node, PythonObjectFactory, Lazy) */) {
                        PythonObjectFactory factory4 = factory;
                        if (factory4 != null) {
                            Node inliningTarget = this;
                            return doLongOvf(value1_, inliningTarget, factory4, INLINED_RAISE_NODE);
                        }
                    }
                }
                // The PInt pair uses bits 4 and 6, with exclusion bit 5.
                if ((state & 0b1010000) != 0 /* is-active doPInt(PInt, PythonObjectFactory) || doPIntOvf(PInt, Node, PythonObjectFactory, Lazy) */ && value instanceof PInt) {
                    PInt value2_ = (PInt) value;
                    if ((state & 0b10000) != 0 /* is-active doPInt(PInt, PythonObjectFactory) */) {
                        PythonObjectFactory factory5 = factory;
                        if (factory5 != null) {
                            try {
                                return doPInt(value2_, factory5);
                            } catch (OverflowException ex) {
                                // The overflow switch for doPInt: state 0b10000 becomes 0b100000
                                // here and then 0b1100000 after re-specialization.
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                state = state_;
                                state = state & 0xffffffef;
                                state = state | 0b100000 /* add-excluded doPInt(PInt, PythonObjectFactory) */;
                                state_ = state;
                                return executeAndSpecialize(value2_);
                            }
                        }
                    }
                    // The overflow-tolerant PInt path, using the shared inlined raise node.
                    if ((state & 0b1000000) != 0 /* is-active doPIntOvf(PInt, Node, PythonObjectFactory, Lazy) */) {
                        PythonObjectFactory factory6 = factory;
                        if (factory6 != null) {
                            Node inliningTarget1 = this;
                            return doPIntOvf(value2_, inliningTarget1, factory6, INLINED_RAISE_NODE);
                        }
                    }
                }
            }
            // No active specialization matched this argument, so state_ is extended.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * Picks the specialization by argument type, in the same order as the bytes variant, and
         * throws for any other type.
         */
        private PByteArray executeAndSpecialize(Object value) {
            int state = state_;
            if (value instanceof Integer) {
                int value0 = (int) value;
                PythonObjectFactory factory2;
                {
                    PythonObjectFactory factory_ = this.factory;
                    if (factory_ != null) {
                        factory2 = factory_;
                    } else {
                        // The shared factory is created by the first specialization that needs it
                        // and reused afterwards.
                        factory2 = insert(PythonObjectFactory.create());
                        if (factory2 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factory2;
                    }
                }
                // doInt's bit is stored before the call.
                state = state | 0b1 /* add-active doInt(int, PythonObjectFactory) */;
                state_ = state;
                return doInt(value0, factory2);
            }
            if (value instanceof Long) {
                long value1 = (long) value;
                // doLong is used only if it is neither excluded nor already replaced by doLongOvf.
                if ((state & 0b1000) == 0 /* is-not-active doLongOvf(long, Node, PythonObjectFactory, Lazy) */ && (state & 0b100) == 0 /* is-not-excluded doLong(long, PythonObjectFactory) */) {
                    PythonObjectFactory factory3;
                    {
                        PythonObjectFactory factory_ = this.factory;
                        if (factory_ != null) {
                            factory3 = factory_;
                        } else {
                            factory3 = insert(PythonObjectFactory.create());
                            if (factory3 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory3;
                        }
                    }
                    // Bit 1 is set before the call so the overflow handler can clear it.
                    state = state | 0b10 /* add-active doLong(long, PythonObjectFactory) */;
                    state_ = state;
                    try {
                        return doLong(value1, factory3);
                    } catch (OverflowException ex) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state = state_;
                        state = state & 0xfffffffd;
                        state = state | 0b100 /* add-excluded doLong(long, PythonObjectFactory) */;
                        state_ = state;
                        return executeAndSpecialize(value1);
                    }
                }
                Node inliningTarget = null;
                {
                    inliningTarget = this;
                    PythonObjectFactory factory5;
                    {
                        PythonObjectFactory factory_ = this.factory;
                        if (factory_ != null) {
                            factory5 = factory_;
                        } else {
                            factory5 = insert(PythonObjectFactory.create());
                            if (factory5 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory5;
                        }
                    }
                    // Drops doLong's bit while activating doLongOvf.
                    state = state & 0xfffffffd;
                    state = state | 0b1000 /* add-active doLongOvf(long, Node, PythonObjectFactory, Lazy) */;
                    state_ = state;
                    return doLongOvf(value1, inliningTarget, factory5, INLINED_RAISE_NODE);
                }
            }
            if (value instanceof PInt) {
                PInt value2 = (PInt) value;
                // doPInt is used only if it is neither excluded nor already replaced by doPIntOvf.
                if ((state & 0b1000000) == 0 /* is-not-active doPIntOvf(PInt, Node, PythonObjectFactory, Lazy) */ && (state & 0b100000) == 0 /* is-not-excluded doPInt(PInt, PythonObjectFactory) */) {
                    PythonObjectFactory factory6;
                    {
                        PythonObjectFactory factory_ = this.factory;
                        if (factory_ != null) {
                            factory6 = factory_;
                        } else {
                            factory6 = insert(PythonObjectFactory.create());
                            if (factory6 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory6;
                        }
                    }
                    // Bit 4 is set before the call so the overflow handler can clear it.
                    state = state | 0b10000 /* add-active doPInt(PInt, PythonObjectFactory) */;
                    state_ = state;
                    try {
                        return doPInt(value2, factory6);
                    } catch (OverflowException ex) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state = state_;
                        state = state & 0xffffffef;
                        state = state | 0b100000 /* add-excluded doPInt(PInt, PythonObjectFactory) */;
                        state_ = state;
                        return executeAndSpecialize(value2);
                    }
                }
                Node inliningTarget1 = null;
                {
                    inliningTarget1 = this;
                    PythonObjectFactory factory7;
                    {
                        PythonObjectFactory factory_ = this.factory;
                        if (factory_ != null) {
                            factory7 = factory_;
                        } else {
                            factory7 = insert(PythonObjectFactory.create());
                            if (factory7 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory7;
                        }
                    }
                    // Drops doPInt's bit while activating doPIntOvf.
                    state = state & 0xffffffef;
                    state = state | 0b1000000 /* add-active doPIntOvf(PInt, Node, PythonObjectFactory, Lazy) */;
                    state_ = state;
                    return doPIntOvf(value2, inliningTarget1, factory7, INLINED_RAISE_NODE);
                }
            }
            // Any other argument type, including null, ends here without a state change.
            throw new UnsupportedSpecializationException(this, null, value);
        }

        /**
         * Each call builds a new, unspecialized node.
         */
        @NeverDefault
        public static PyTruffle_ByteArray_EmptyWithCapacity create() {
            return new PyTruffle_ByteArray_EmptyWithCapacityNodeGen();
        }

    }

    /**
     * Node whose single method doBytes takes any value and runs without bit checks or a
     * specialization step. Only its two inlined helpers keep state.
     */
    @GeneratedBy(PythonCextBytesBuiltins.PyTruffle_Bytes_CheckEmbeddedNull.class)
    static final class PyTruffle_Bytes_CheckEmbeddedNullNodeGen extends PyTruffle_Bytes_CheckEmbeddedNull {

        /**
         * Binds to state_ by name; it holds nothing but the two inlined nodes' bits.
         */
        private static final InlineSupport.StateField STATE_0_PyTruffle_Bytes_CheckEmbeddedNull_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_");
        /**
         * The inlined GetBytesStorage gets subUpdater(0, 2), bits 0 and 1; there are no
         * specialization bits to leave free.
         */
        private static final GetBytesStorage INLINED_GET_BYTES_STORAGE_ = GetBytesStorageNodeGen.inline(InlineSupport.InlineTarget.create(GetBytesStorage.class, STATE_0_PyTruffle_Bytes_CheckEmbeddedNull_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBytesStorage__field1_", Node.class)));
        /**
         * The inlined GetItemScalarNode gets subUpdater(2, 9), bits 2 through 10.
         */
        private static final GetItemScalarNode INLINED_GET_ITEM_SCALAR_NODE_ = GetItemScalarNodeGen.inline(InlineSupport.InlineTarget.create(GetItemScalarNode.class, STATE_0_PyTruffle_Bytes_CheckEmbeddedNull_UPDATER.subUpdater(2, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemScalarNode__field1_", Node.class)));

        /**
         * Written only by the inlined nodes, through the updater above.
         */
        @CompilationFinal @UnsafeAccessedField private int state_;
        @Child @UnsafeAccessedField private Node getBytesStorage__field1_;
        @Child @UnsafeAccessedField private Node getItemScalarNode__field1_;

        private PyTruffle_Bytes_CheckEmbeddedNullNodeGen() {
        }

        @Override
        public Object execute(Object value) {
            // Every argument, of any type, goes directly to doBytes, so there is no
            // UnsupportedSpecializationException path here; doBytes and the inlined nodes decide
            // how other types are handled.
            Node inliningTarget = this;
            return doBytes(value, inliningTarget, INLINED_GET_BYTES_STORAGE_, INLINED_GET_ITEM_SCALAR_NODE_);
        }

        /**
         * Each call builds a new node; it has no specialization state of its own.
         */
        @NeverDefault
        public static PyTruffle_Bytes_CheckEmbeddedNull create() {
            return new PyTruffle_Bytes_CheckEmbeddedNullNodeGen();
        }

    }

    /**
     * Node that returns a bytes object's data. doBytes handles PBytes with no cache, doNative
     * handles PythonAbstractNativeObject with children grouped in a NativeData holder, and doError
     * handles everything else through a PRaiseNode.
     */
    @GeneratedBy(PythonCextBytesBuiltins.PyBytes_AsString.class)
    static final class PyBytes_AsStringNodeGen extends PyBytes_AsString {

        /**
         * The inlined nodes of doNative keep their bits in NativeData.native_state_, not in this
         * node's state_. The updater gets NativeData's own Lookup because that field is private to
         * the nested class.
         */
        private static final InlineSupport.StateField NATIVE__PY_BYTES__AS_STRING_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(NativeData.lookup_(), "native_state_");
        /**
         * The inlined GetPythonObjectClassNode gets bits 0 to 4 of native_state_, plus one Object
         * and two Node reference fields in NativeData.
         */
        private static final GetPythonObjectClassNode INLINED_NATIVE_GET_CLASS_NODE_ = GetPythonObjectClassNodeGen.inline(InlineSupport.InlineTarget.create(GetPythonObjectClassNode.class, NATIVE__PY_BYTES__AS_STRING_NATIVE_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_getClassNode__field1_", Object.class), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_getClassNode__field2_", Node.class), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_getClassNode__field3_", Node.class)));
        /**
         * The inlined PRaiseNode.Lazy gets bit 5 of native_state_.
         */
        private static final Lazy INLINED_NATIVE_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(Lazy.class, NATIVE__PY_BYTES__AS_STRING_NATIVE_STATE_0_UPDATER.subUpdater(5, 1), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_raiseNode__field1_", Node.class)));

        /**
         * Holds only the three specialization bits: 0 for doBytes, 1 for doNative, 2 for doError.
         * It is not touched through an updater.
         */
        @CompilationFinal private int state_;
        /**
         * Holder node for everything doNative needs. It is published as a whole, so the field is
         * null until the first native object is seen.
         */
        @Child private NativeData native_cache;
        /**
         * Raise node used only by doError; null until a non-bytes, non-native value arrives.
         */
        @Child private PRaiseNode fallback_raiseNode_;

        private PyBytes_AsStringNodeGen() {
        }

        @Override
        public Object execute(Object value) {
            int state = state_;
            // Any nonzero value means at least one specialization is active, because no inlined
            // node writes into this field.
            if (state != 0 /* is-active doBytes(PBytes) || doNative(PythonAbstractNativeObject, Node, GetPythonObjectClassNode, IsSubtypeNode, GetElementPtrNode, Lazy) || doError(Object, PRaiseNode) */) {
                if ((state & 0b1) != 0 /* is-active doBytes(PBytes) */ && value instanceof PBytes) {
                    PBytes value1_ = (PBytes) value;
                    // doBytes needs no cached children, so a set bit is enough.
                    return doBytes(value1_);
                }
                if ((state & 0b10) != 0 /* is-active doNative(PythonAbstractNativeObject, Node, GetPythonObjectClassNode, IsSubtypeNode, GetElementPtrNode, Lazy) */ && value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject value2_ = (PythonAbstractNativeObject) value;
                    NativeData nativeData = native_cache;
                    if (nativeData != null) {
                        // The holder, not this node, is the inlining target, so the inlined class
                        // and raise nodes read their bits from nativeData.native_state_.
                        Node inliningTarget = nativeData;
                        // The cached IsSubtypeNode and GetElementPtrNode are read directly from
                        // the holder's fields.
                        return doNative(value2_, inliningTarget, INLINED_NATIVE_GET_CLASS_NODE_, nativeData.isSubtypeNode_, nativeData.getArray_, INLINED_NATIVE_RAISE_NODE_);
                    }
                }
                if ((state & 0b100) != 0 /* is-active doError(Object, PRaiseNode) */) {
                    PRaiseNode raiseNode = fallback_raiseNode_;
                    // fallbackGuard_ keeps doError from handling a PBytes or native object whose
                    // own specialization is still inactive.
                    if (raiseNode != null && fallbackGuard_(state, value)) {
                        return doError(value, raiseNode);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * Tries doBytes, then doNative, then doError, so every input activates some specialization
         * and none throws UnsupportedSpecializationException.
         */
        private Object executeAndSpecialize(Object value) {
            int state = state_;
            if (value instanceof PBytes) {
                PBytes value0 = (PBytes) value;
                {
                    // Only the bit is needed, because doBytes has no caches to create.
                    state = state | 0b1 /* add-active doBytes(PBytes) */;
                    state_ = state;
                    return doBytes(value0);
                }
            }
            Node inliningTarget = null;
            if (value instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject value2 = (PythonAbstractNativeObject) value;
                {
                    // A new NativeData is adopted as this node's child, and then its own children
                    // are inserted under it.
                    NativeData nativeData = (insert(new NativeData()));
                    inliningTarget = nativeData;
                    IsSubtypeNode isSubtypeNode;
                    {
                        // nativeData.insert adopts IsSubtypeNode under the holder, so the holder
                        // is the parent of the cached nodes.
                        isSubtypeNode = nativeData.insert(IsSubtypeNode.create());
                        Objects.requireNonNull(isSubtypeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        nativeData.isSubtypeNode_ = isSubtypeNode;
                    }
                    GetElementPtrNode getArray;
                    {
                        // GetElementPtrNodeGen.create builds the element-pointer node, and insert
                        // adopts it under the holder.
                        getArray = nativeData.insert(GetElementPtrNodeGen.create());
                        Objects.requireNonNull(getArray, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        nativeData.getArray_ = getArray;
                    }
                    // One fence covers the holder and both children. They are written without
                    // fences because no other thread can reach them until native_cache is stored.
                    VarHandle.storeStoreFence();
                    native_cache = nativeData;
                    // The doNative bit is stored only after native_cache, matching the null check
                    // in execute.
                    state = state | 0b10 /* add-active doNative(PythonAbstractNativeObject, Node, GetPythonObjectClassNode, IsSubtypeNode, GetElementPtrNode, Lazy) */;
                    state_ = state;
                    return doNative(value2, inliningTarget, INLINED_NATIVE_GET_CLASS_NODE_, isSubtypeNode, getArray, INLINED_NATIVE_RAISE_NODE_);
                }
            }
            {
                // Reached for every value that is neither PBytes nor PythonAbstractNativeObject,
                // including null.
                PRaiseNode raiseNode;
                {
                    raiseNode = insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    fallback_raiseNode_ = raiseNode;
                }
                // Bit 2 may end up set alongside bits 0 and 1, because doError does not replace
                // the other specializations.
                state = state | 0b100 /* add-active doError(Object, PRaiseNode) */;
                state_ = state;
                return doError(value, raiseNode);
            }
        }

        /**
         * Returns false when a PBytes or native object arrives before its own bit is set. Example:
         * with state 0b100, a PBytes returns false and the state grows to 0b101.
         */
        private boolean fallbackGuard_(int state, Object value) {
            if (((state & 0b1) == 0 /* is-not-active doBytes(PBytes) */) && value instanceof PBytes) {
                return false;
            } else if (((state & 0b10) == 0 /* is-not-active doNative(PythonAbstractNativeObject, Node, GetPythonObjectClassNode, IsSubtypeNode, GetElementPtrNode, Lazy) */) && value instanceof PythonAbstractNativeObject) {
                return false;
            }
            return true;
        }

        /**
         * Each call builds a new, unspecialized node.
         */
        @NeverDefault
        public static PyBytes_AsString create() {
            return new PyBytes_AsStringNodeGen();
        }

        @GeneratedBy(PythonCextBytesBuiltins.PyBytes_AsString.class)
        @DenyReplace
        private static final class NativeData extends Node implements SpecializationDataNode {

            /**
             * Bit store for the two inlined nodes: bits 0 to 4 for the class node and bit 5 for
             * the raise node.
             */
            @UnsafeAccessedField @CompilationFinal private int native_state_;
            /**
             * Object-typed reference field for the inlined class node, matched by name in the
             * ReferenceField above.
             */
            @UnsafeAccessedField @CompilationFinal private Object native_getClassNode__field1_;
            @UnsafeAccessedField @Child private Node native_getClassNode__field2_;
            @UnsafeAccessedField @Child private Node native_getClassNode__field3_;
            /**
             * Package-visible, unlike the inlined fields, because execute passes it to doNative
             * directly.
             */
            @Child IsSubtypeNode isSubtypeNode_;
            /**
             * Cached GetElementPtrNode passed to doNative, read directly by execute.
             */
            @Child GetElementPtrNode getArray_;
            /**
             * Child slot of the inlined raise node, found by name through lookup_.
             */
            @UnsafeAccessedField @Child private Node native_raiseNode__field1_;

            NativeData() {
            }

            /**
             * Returns a Lookup created inside NativeData, which can reach the private fields that
             * the StateField and ReferenceField handles above bind to by name.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

    }
}
