/*
 * Node classes for the Python operations of a PRWPair object, and the NodeFactory singletons that
 * build them, live here for the Truffle framework. Each node's execute first tries the cases
 * already recorded as bits in a state int and calls the matching method of its parent class
 * directly. A miss leads to executeAndSpecialize, which leaves compiled code, creates and adopts
 * any helper node the case needs, sets the case bit and then makes the same call. Most operations
 * choose between error, when isInit reports false for the pair, and the real operation. Closed
 * chooses by whether getWriter() is non-null. Inlined helper nodes keep their state in bit ranges
 * of the host's state ints and in its reference fields, which is why those fields are declared one
 * by one.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.lib.PyErrChainExceptions;
import com.oracle.graal.python.lib.PyErrChainExceptionsNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.IsNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Container for all node implementations and factories of the pair builtins; it has no instance
 * state, and every member is static or a static nested class.
 */
@GeneratedBy(BufferedRWPairBuiltins.class)
public final class BufferedRWPairBuiltinsFactory {

    /**
     * Unary helper node with a single case: a PRWPair for which isInit returns false is handed to
     * error together with a cached raise node. Only such a pair has a matching case; any other
     * argument ends in UnsupportedSpecializationException.
     */
    @GeneratedBy(BufferedRWPairBuiltins.ReaderInitCheckPythonUnaryBuiltinNode.class)
    static final class ReaderInitCheckPythonUnaryBuiltinNodeGen extends BufferedRWPairBuiltins.ReaderInitCheckPythonUnaryBuiltinNode {

        /**
         * Bit 0 set means the error case has been seen and raiseNode_ is filled. It is
         * compilation-final, so compiled code treats it as a constant and each write happens only
         * after leaving compiled code.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Raise node created on first use of the error case and adopted as a child, so it stays
         * attached to this node's tree for later calls.
         */
        @Node.Child private PRaiseNode raiseNode_;

        /**
         * Private so that instances come only from create().
         */
        private ReaderInitCheckPythonUnaryBuiltinNodeGen() {
        }

        /**
         * Fast path: a call is handled here only when the state bit is set, the argument is a
         * PRWPair, the cached raise node is present and isInit returns false; every other
         * combination drops into the slow path.
         */
        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value) {
            // The field is read once into a local so that all checks below see the same value,
            // even if another thread updates the field in the meantime.
            int state_0 = this.state_0_;
            // A state of zero means nothing has been recorded yet, so the very first call always
            // takes the slow path.
            if (state_0 != 0) {
                if (arg0Value instanceof PRWPair) {
                    PRWPair arg0Value_ = (PRWPair) arg0Value;
                    PRaiseNode raiseNode__ = this.raiseNode_;
                    // The null check guards against a thread that sees the state bit before the
                    // raise node field; the fence in the slow path orders the writes, but the
                    // reader still has to check.
                    if (raiseNode__ != null && !isInit(arg0Value_)) {
                        return error(frameValue, arg0Value_, raiseNode__);
                    }
                }
            }
            // Invalidating before changing state throws away compiled code that was built on the
            // old state bits, so the new case is compiled in on the next compilation.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value);
        }

        /**
         * Slow path, run in the interpreter: it decides the case again from scratch, records it
         * and performs the call, so the caller gets the same result the fast path would give.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = this.state_0_;
            if (arg0Value instanceof PRWPair arg0Value_) {
                if (!isInit(arg0Value_)) {
                    // insert adopts the new raise node as a child of this node before it is
                    // stored, which the node tree needs for the child to be usable.
                    PRaiseNode raiseNode__ = (this.insert((PRaiseNode.create())));
                    // The cached value must never be null, because null is how the fast path tells
                    // that the cache is not filled yet.
                    Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The store-store fence makes the raise node's own fields visible to other
                    // threads before the reference to it is published in raiseNode_.
                    VarHandle.storeStoreFence();
                    this.raiseNode_ = raiseNode__;
                    // Bit 0 is set only after raiseNode_ has been written; with the state starting
                    // at 0, the result is 0b1.
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return error(frameValue, arg0Value_, raiseNode__);
                }
            }
            // Reached for an argument that is not a PRWPair and for a pair whose isInit returns
            // true; the exception carries this node and the argument for reporting.
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        /**
         * Static builder used by the owning class; each call returns a fresh, unspecialized node
         * whose state is 0.
         */
        @NeverDefault
        public static BufferedRWPairBuiltins.ReaderInitCheckPythonUnaryBuiltinNode create() {
            return new ReaderInitCheckPythonUnaryBuiltinNodeGen();
        }
    }
    /**
     * Same single-case shape as the reader unary helper: only an uninitialized PRWPair is served,
     * by error with a lazily created raise node held in raiseNode_ and flagged by bit 0 of
     * state_0_.
     */
    @GeneratedBy(BufferedRWPairBuiltins.WriterInitCheckPythonUnaryBuiltinNode.class)
    static final class WriterInitCheckPythonUnaryBuiltinNodeGen extends BufferedRWPairBuiltins.WriterInitCheckPythonUnaryBuiltinNode {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private PRaiseNode raiseNode_;

        private WriterInitCheckPythonUnaryBuiltinNodeGen() {
        }

        /**
         * The fast path needs all of: bit 0 set, a PRWPair argument, a non-null cached raise node
         * and isInit false; anything else goes to executeAndSpecialize after invalidation.
         */
        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = this.state_0_;
            if (state_0 != 0) {
                if (arg0Value instanceof PRWPair) {
                    PRWPair arg0Value_ = (PRWPair) arg0Value;
                    PRaiseNode raiseNode__ = this.raiseNode_;
                    if (raiseNode__ != null && !isInit(arg0Value_)) {
                        return error(frameValue, arg0Value_, raiseNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value);
        }

        /**
         * Creates the raise node, fences, stores it and then sets bit 0, in that order, so a
         * concurrent fast path never sees the bit with an unpublished node.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = this.state_0_;
            if (arg0Value instanceof PRWPair arg0Value_) {
                if (!isInit(arg0Value_)) {
                    PRaiseNode raiseNode__ = (this.insert((PRaiseNode.create())));
                    Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.raiseNode_ = raiseNode__;
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return error(frameValue, arg0Value_, raiseNode__);
                }
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @NeverDefault
        public static BufferedRWPairBuiltins.WriterInitCheckPythonUnaryBuiltinNode create() {
            return new WriterInitCheckPythonUnaryBuiltinNodeGen();
        }
    }
    /**
     * Two-argument form of the reader init check: the second argument is not inspected, only
     * passed through to error along with the pair and the cached raise node.
     */
    @GeneratedBy(BufferedRWPairBuiltins.ReaderInitCheckPythonBinaryBuiltinNode.class)
    static final class ReaderInitCheckPythonBinaryBuiltinNodeGen extends BufferedRWPairBuiltins.ReaderInitCheckPythonBinaryBuiltinNode {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private PRaiseNode raiseNode_;

        private ReaderInitCheckPythonBinaryBuiltinNodeGen() {
        }

        /**
         * Only the first argument takes part in choosing the case; the second is accepted as any
         * Object.
         */
        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            if (state_0 != 0) {
                if (arg0Value instanceof PRWPair) {
                    PRWPair arg0Value_ = (PRWPair) arg0Value;
                    PRaiseNode raiseNode__ = this.raiseNode_;
                    if (raiseNode__ != null && !isInit(arg0Value_)) {
                        // The extra argument is forwarded unchanged, so the parent's error method
                        // sees both Python-level arguments.
                        return error(frameValue, arg0Value_, arg1Value, raiseNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value);
        }

        /**
         * A second argument of any type is fine; the exception below lists both arguments when no
         * case matches.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            if (arg0Value instanceof PRWPair arg0Value_) {
                if (!isInit(arg0Value_)) {
                    PRaiseNode raiseNode__ = (this.insert((PRaiseNode.create())));
                    Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.raiseNode_ = raiseNode__;
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return error(frameValue, arg0Value_, arg1Value, raiseNode__);
                }
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static BufferedRWPairBuiltins.ReaderInitCheckPythonBinaryBuiltinNode create() {
            return new ReaderInitCheckPythonBinaryBuiltinNodeGen();
        }
    }
    /**
     * Two-argument writer init check with the same structure: an uninitialized PRWPair goes to
     * error with a cached raise node and the untouched second argument.
     */
    @GeneratedBy(BufferedRWPairBuiltins.WriterInitCheckPythonBinaryBuiltinNode.class)
    static final class WriterInitCheckPythonBinaryBuiltinNodeGen extends BufferedRWPairBuiltins.WriterInitCheckPythonBinaryBuiltinNode {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private PRaiseNode raiseNode_;

        private WriterInitCheckPythonBinaryBuiltinNodeGen() {
        }

        /**
         * The state is zero until the first uninitialized pair is seen, so the first call of a
         * fresh node always goes through the slow path.
         */
        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            if (state_0 != 0) {
                if (arg0Value instanceof PRWPair) {
                    PRWPair arg0Value_ = (PRWPair) arg0Value;
                    PRaiseNode raiseNode__ = this.raiseNode_;
                    if (raiseNode__ != null && !isInit(arg0Value_)) {
                        return error(frameValue, arg0Value_, arg1Value, raiseNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value);
        }

        /**
         * Mirrors the fast path's test: the pair is checked with isInit, and only the false case
         * records bit 0 and calls error.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            if (arg0Value instanceof PRWPair arg0Value_) {
                if (!isInit(arg0Value_)) {
                    PRaiseNode raiseNode__ = (this.insert((PRaiseNode.create())));
                    Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.raiseNode_ = raiseNode__;
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return error(frameValue, arg0Value_, arg1Value, raiseNode__);
                }
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static BufferedRWPairBuiltins.WriterInitCheckPythonBinaryBuiltinNode create() {
            return new WriterInitCheckPythonBinaryBuiltinNodeGen();
        }
    }
    /**
     * Returns thirteen factories as one immutable list, in this order: init, read, peek, read1,
     * readinto, readinto1, write, flush, readable, writable, close, isatty and closed. The four
     * init-check helper classes above are not in the list; they are built through their own create
     * methods.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(InitNodeFactory.getInstance(), ReadNodeFactory.getInstance(), PeekNodeFactory.getInstance(), Read1NodeFactory.getInstance(), ReadIntoNodeFactory.getInstance(), ReadInto1NodeFactory.getInstance(), WriteNodeFactory.getInstance(), FlushNodeFactory.getInstance(), ReadableNodeFactory.getInstance(), WritableNodeFactory.getInstance(), CloseNodeFactory.getInstance(), IsAttyNodeFactory.getInstance(), ClosedNodeFactory.getInstance());
    }

    /**
     * Factory for the init node; it is public, unlike the other factories, and hands out a single
     * shared instance.
     */
    @GeneratedBy(BufferedRWPairBuiltins.InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<BufferedRWPairBuiltins.InitNode> {

        /**
         * Singleton created at class initialization; getInstance always returns this object.
         */
        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        /**
         * Init node whose only case needs a PRWPair and a boxed int as fourth argument; it hosts
         * four inlined helpers plus a cached object factory and passes them all to doInit.
         */
        @GeneratedBy(BufferedRWPairBuiltins.InitNode.class)
        public static final class InitNodeGen extends BufferedRWPairBuiltins.InitNode {

            /**
             * Five state ints exist because the inlined helpers need more bits than one int holds:
             * state_0_ carries the case bit and both check helpers, state_1_ and state_2_ the
             * reader init helper, state_3_ and state_4_ the writer init helper.
             */
            private static final StateField STATE_0_InitNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final StateField STATE_1_InitNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            private static final StateField STATE_2_InitNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_2_");
            private static final StateField STATE_3_InitNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_3_");
            private static final StateField STATE_4_InitNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_4_");
            /**
             * The readable check helper gets bits 1 to 12 of state_0_ (offset 1, length 12),
             * leaving bit 0 for the doInit case flag, plus thirteen reference fields named after
             * it.
             */
            private static final IOBaseBuiltins.CheckBoolMethodHelperNode INLINED_CHECK_READABLE_NODE_ = com.oracle.graal.python.builtins.modules.io.IOBaseBuiltinsFactory.CheckBoolMethodHelperNodeGen.inline(InlineTarget.create(IOBaseBuiltins.CheckBoolMethodHelperNode.class, STATE_0_InitNode_UPDATER.subUpdater(1, 12), ReferenceField.create(MethodHandles.lookup(), "checkReadableNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "checkReadableNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "checkReadableNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "checkReadableNode__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "checkReadableNode__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "checkReadableNode__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "checkReadableNode__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "checkReadableNode__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "checkReadableNode__field9_", Node.class), ReferenceField.create(MethodHandles.lookup(), "checkReadableNode__field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "checkReadableNode__field11_", Node.class), ReferenceField.create(MethodHandles.lookup(), "checkReadableNode__field12_", Node.class), ReferenceField.create(MethodHandles.lookup(), "checkReadableNode__field13_", Node.class)));
            /**
             * The writable check helper starts at bit 13, right where the readable one ends (1 +
             * 12 = 13), and uses 12 bits, so state_0_ holds bits 0 to 24 in total.
             */
            private static final IOBaseBuiltins.CheckBoolMethodHelperNode INLINED_CHECK_WRITABLE_NODE_ = com.oracle.graal.python.builtins.modules.io.IOBaseBuiltinsFactory.CheckBoolMethodHelperNodeGen.inline(InlineTarget.create(IOBaseBuiltins.CheckBoolMethodHelperNode.class, STATE_0_InitNode_UPDATER.subUpdater(13, 12), ReferenceField.create(MethodHandles.lookup(), "checkWritableNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "checkWritableNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "checkWritableNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "checkWritableNode__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "checkWritableNode__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "checkWritableNode__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "checkWritableNode__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "checkWritableNode__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "checkWritableNode__field9_", Node.class), ReferenceField.create(MethodHandles.lookup(), "checkWritableNode__field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "checkWritableNode__field11_", Node.class), ReferenceField.create(MethodHandles.lookup(), "checkWritableNode__field12_", Node.class), ReferenceField.create(MethodHandles.lookup(), "checkWritableNode__field13_", Node.class)));
            /**
             * The reader init helper takes 19 bits of state_1_ and 17 bits of state_2_; the
             * reference fields listed after these two ranges are numbered 2 to 20, and field 17 is
             * an Object rather than a Node.
             */
            private static final BufferedReaderBuiltins.BufferedReaderInit INLINED_INIT_READER_NODE_ = com.oracle.graal.python.builtins.modules.io.BufferedReaderBuiltinsFactory.BufferedReaderInitNodeGen.inline(InlineTarget.create(BufferedReaderBuiltins.BufferedReaderInit.class, STATE_1_InitNode_UPDATER.subUpdater(0, 19), STATE_2_InitNode_UPDATER.subUpdater(0, 17), ReferenceField.create(MethodHandles.lookup(), "initReaderNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initReaderNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initReaderNode__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initReaderNode__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initReaderNode__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initReaderNode__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initReaderNode__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initReaderNode__field9_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initReaderNode__field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initReaderNode__field11_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initReaderNode__field12_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initReaderNode__field13_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initReaderNode__field14_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initReaderNode__field15_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initReaderNode__field16_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initReaderNode__field17_", Object.class), ReferenceField.create(MethodHandles.lookup(), "initReaderNode__field18_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initReaderNode__field19_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initReaderNode__field20_", Node.class)));
            /**
             * The writer init helper has the same layout as the reader one, but on state_3_ and
             * state_4_ and its own set of fields, so the two helpers never share bits or children.
             */
            private static final BufferedWriterBuiltins.BufferedWriterInit INLINED_INIT_WRITER_NODE_ = com.oracle.graal.python.builtins.modules.io.BufferedWriterBuiltinsFactory.BufferedWriterInitNodeGen.inline(InlineTarget.create(BufferedWriterBuiltins.BufferedWriterInit.class, STATE_3_InitNode_UPDATER.subUpdater(0, 19), STATE_4_InitNode_UPDATER.subUpdater(0, 17), ReferenceField.create(MethodHandles.lookup(), "initWriterNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initWriterNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initWriterNode__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initWriterNode__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initWriterNode__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initWriterNode__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initWriterNode__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initWriterNode__field9_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initWriterNode__field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initWriterNode__field11_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initWriterNode__field12_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initWriterNode__field13_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initWriterNode__field14_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initWriterNode__field15_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initWriterNode__field16_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initWriterNode__field17_", Object.class), ReferenceField.create(MethodHandles.lookup(), "initWriterNode__field18_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initWriterNode__field19_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initWriterNode__field20_", Node.class)));

            /**
             * Bit 0 records that the doInit case is active and factory_ is set; the higher bits
             * belong to the two inlined check helpers.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Entirely owned by the inlined reader init helper (19 bits); this class never reads
             * or writes it directly.
             */
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @CompilationFinal @UnsafeAccessedField private int state_2_;
            @CompilationFinal @UnsafeAccessedField private int state_3_;
            @CompilationFinal @UnsafeAccessedField private int state_4_;
            /**
             * Reference storage for the inlined readable check; the helper reaches these through
             * the field descriptors above, so renaming a field breaks the descriptor lookup by
             * name.
             */
            @Child @UnsafeAccessedField private Node checkReadableNode__field1_;
            @Child @UnsafeAccessedField private Node checkReadableNode__field2_;
            @Child @UnsafeAccessedField private Node checkReadableNode__field3_;
            @Child @UnsafeAccessedField private Node checkReadableNode__field4_;
            @Child @UnsafeAccessedField private Node checkReadableNode__field5_;
            @Child @UnsafeAccessedField private Node checkReadableNode__field6_;
            @Child @UnsafeAccessedField private Node checkReadableNode__field7_;
            @Child @UnsafeAccessedField private Node checkReadableNode__field8_;
            @Child @UnsafeAccessedField private Node checkReadableNode__field9_;
            @Child @UnsafeAccessedField private Node checkReadableNode__field10_;
            @Child @UnsafeAccessedField private Node checkReadableNode__field11_;
            @Child @UnsafeAccessedField private Node checkReadableNode__field12_;
            @Child @UnsafeAccessedField private Node checkReadableNode__field13_;
            /**
             * Thirteen child slots for the writable check helper, separate from the readable ones
             * so that each helper keeps its own cached nodes.
             */
            @Child @UnsafeAccessedField private Node checkWritableNode__field1_;
            @Child @UnsafeAccessedField private Node checkWritableNode__field2_;
            @Child @UnsafeAccessedField private Node checkWritableNode__field3_;
            @Child @UnsafeAccessedField private Node checkWritableNode__field4_;
            @Child @UnsafeAccessedField private Node checkWritableNode__field5_;
            @Child @UnsafeAccessedField private Node checkWritableNode__field6_;
            @Child @UnsafeAccessedField private Node checkWritableNode__field7_;
            @Child @UnsafeAccessedField private Node checkWritableNode__field8_;
            @Child @UnsafeAccessedField private Node checkWritableNode__field9_;
            @Child @UnsafeAccessedField private Node checkWritableNode__field10_;
            @Child @UnsafeAccessedField private Node checkWritableNode__field11_;
            @Child @UnsafeAccessedField private Node checkWritableNode__field12_;
            @Child @UnsafeAccessedField private Node checkWritableNode__field13_;
            /**
             * Child slots for the inlined reader init helper; the numbering starts at 2 to line up
             * with the descriptor list passed in its InlineTarget.
             */
            @Child @UnsafeAccessedField private Node initReaderNode__field2_;
            @Child @UnsafeAccessedField private Node initReaderNode__field3_;
            @Child @UnsafeAccessedField private Node initReaderNode__field4_;
            @Child @UnsafeAccessedField private Node initReaderNode__field5_;
            @Child @UnsafeAccessedField private Node initReaderNode__field6_;
            @Child @UnsafeAccessedField private Node initReaderNode__field7_;
            @Child @UnsafeAccessedField private Node initReaderNode__field8_;
            @Child @UnsafeAccessedField private Node initReaderNode__field9_;
            @Child @UnsafeAccessedField private Node initReaderNode__field10_;
            @Child @UnsafeAccessedField private Node initReaderNode__field11_;
            @Child @UnsafeAccessedField private Node initReaderNode__field12_;
            @Child @UnsafeAccessedField private Node initReaderNode__field13_;
            @Child @UnsafeAccessedField private Node initReaderNode__field14_;
            @Child @UnsafeAccessedField private Node initReaderNode__field15_;
            @Child @UnsafeAccessedField private Node initReaderNode__field16_;
            /**
             * This slot holds an Object, not a Node, and is compilation-final rather than a child,
             * so compiled code treats whatever the helper stores here as a constant.
             */
            @CompilationFinal @UnsafeAccessedField private Object initReaderNode__field17_;
            @Child @UnsafeAccessedField private Node initReaderNode__field18_;
            @Child @UnsafeAccessedField private Node initReaderNode__field19_;
            @Child @UnsafeAccessedField private Node initReaderNode__field20_;
            /**
             * Child slots for the inlined writer init helper, laid out exactly like the reader's.
             */
            @Child @UnsafeAccessedField private Node initWriterNode__field2_;
            @Child @UnsafeAccessedField private Node initWriterNode__field3_;
            @Child @UnsafeAccessedField private Node initWriterNode__field4_;
            @Child @UnsafeAccessedField private Node initWriterNode__field5_;
            @Child @UnsafeAccessedField private Node initWriterNode__field6_;
            @Child @UnsafeAccessedField private Node initWriterNode__field7_;
            @Child @UnsafeAccessedField private Node initWriterNode__field8_;
            @Child @UnsafeAccessedField private Node initWriterNode__field9_;
            @Child @UnsafeAccessedField private Node initWriterNode__field10_;
            @Child @UnsafeAccessedField private Node initWriterNode__field11_;
            @Child @UnsafeAccessedField private Node initWriterNode__field12_;
            @Child @UnsafeAccessedField private Node initWriterNode__field13_;
            @Child @UnsafeAccessedField private Node initWriterNode__field14_;
            @Child @UnsafeAccessedField private Node initWriterNode__field15_;
            @Child @UnsafeAccessedField private Node initWriterNode__field16_;
            /**
             * Compilation-final Object slot of the writer init helper, matching the Object.class
             * descriptor given for field 17.
             */
            @CompilationFinal @UnsafeAccessedField private Object initWriterNode__field17_;
            @Child @UnsafeAccessedField private Node initWriterNode__field18_;
            @Child @UnsafeAccessedField private Node initWriterNode__field19_;
            @Child @UnsafeAccessedField private Node initWriterNode__field20_;
            /**
             * Object factory created on first specialization and passed to doInit; its non-null
             * value is part of the fast-path test.
             */
            @Child private PythonObjectFactory factory_;

            private InitNodeGen() {
            }

            /**
             * Fast path for the four-argument call: a PRWPair receiver, a boxed Integer fourth
             * argument and a filled factory lead straight to doInit; arguments 1 and 2 are passed
             * on as any Object.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                {
                    int state_0 = state_0_;
                    // Bit 0 and the type test come first so that the integer check and the factory
                    // load are skipped for calls that cannot match.
                    if ((state_0 & 0b1) != 0 && arg0Value instanceof PRWPair) {
                        PRWPair arg0Value_ = (PRWPair) arg0Value;
                        // Only a boxed Integer is accepted; a Long or another numeric object does
                        // not match here and, failing the same test below, ends in
                        // UnsupportedSpecializationException.
                        if (arg3Value instanceof Integer) {
                            int arg3Value_ = (int) arg3Value;
                            PythonObjectFactory factory__ = this.factory_;
                            // A null factory means another thread set the bit but its factory
                            // write is not yet visible, so the call falls through to the slow
                            // path.
                            if (factory__ != null) {
                                return doInit(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value_, this, INLINED_CHECK_READABLE_NODE_, INLINED_CHECK_WRITABLE_NODE_, INLINED_INIT_READER_NODE_, INLINED_INIT_WRITER_NODE_, factory__);
                            }
                        }
                    }
                }
                // Leaving compiled code here discards code built on the old state before the slow
                // path records the case.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
            }

            /**
             * Records the single doInit case: creates and adopts the object factory, fences,
             * stores it, sets bit 0 and calls doInit with this node as the holder of all inlined
             * helper state.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PRWPair) {
                    PRWPair arg0Value_ = (PRWPair) arg0Value;
                    // The fourth argument must be an Integer here too; with any other type no case
                    // applies.
                    if (arg3Value instanceof Integer) {
                        int arg3Value_ = (int) arg3Value;
                        inliningTarget__ = this;
                        // The factory is created only once the case is first seen, so a node that
                        // is never run never allocates it.
                        PythonObjectFactory factory__ = insert((PythonObjectFactory.create()));
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.factory_ = factory__;
                        // After this, state_0_ has bit 0 set on top of whatever bits the inlined
                        // helpers have written in 1 to 24.
                        state_0 = state_0 | 0b1;
                        this.state_0_ = state_0;
                        return doInit(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value_, this, INLINED_CHECK_READABLE_NODE_, INLINED_CHECK_WRITABLE_NODE_, INLINED_INIT_READER_NODE_, INLINED_INIT_WRITER_NODE_, factory__);
                    }
                }
                // Thrown when the receiver is not a PRWPair or the fourth argument is not an
                // Integer; all four arguments are attached to the exception.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
            }
        }

        private InitNodeFactory() {
        }

        /**
         * Reports the node class this factory builds, so callers can match the factory to the
         * builtin.
         */
        @Override
        public Class<BufferedRWPairBuiltins.InitNode> getNodeClass() {
            return BufferedRWPairBuiltins.InitNode.class;
        }

        /**
         * Four Node entries, one for each execution argument of executeWithoutClinic after the
         * frame.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class, Node.class);
        }

        /**
         * One creation signature with no parameters, which is the only form createNode accepts.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Any non-empty argument array is rejected with IllegalArgumentException, since the node
         * takes no constructor arguments.
         */
        @Override
        public BufferedRWPairBuiltins.InitNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Public accessor for the shared factory instance used in getFactories.
         */
        public static NodeFactory<BufferedRWPairBuiltins.InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Builds a fresh init node with all state ints zero and no cached nodes, so it specializes
         * on its first call.
         */
        @NeverDefault
        public static BufferedRWPairBuiltins.InitNode create() {
            return new InitNodeGen();
        }

    }
    /**
     * Factory for the read node; package-private, exposed through getFactories and its static
     * create method.
     */
    @GeneratedBy(BufferedRWPairBuiltins.ReadNode.class)
    static final class ReadNodeFactory implements NodeFactory<BufferedRWPairBuiltins.ReadNode> {

        /**
         * Single shared instance of this factory.
         */
        private static final ReadNodeFactory READ_NODE_FACTORY_INSTANCE = new ReadNodeFactory();

        @GeneratedBy(BufferedRWPairBuiltins.ReadNode.class)
        @DenyReplace
        private static final class ReadData extends Node implements SpecializationDataNode {

            /**
             * Ten bits of this int belong to the inlined call helper (offset 0, length 10); the
             * read node's own case bits live in ReadNodeGen.state_0_.
             */
            @CompilationFinal @UnsafeAccessedField private int read_state_0_;
            /**
             * Eleven child slots for the inlined call helper, reached only through the field
             * descriptors built with lookup_().
             */
            @Child @UnsafeAccessedField private Node read_callMethod__field1_;
            @Child @UnsafeAccessedField private Node read_callMethod__field2_;
            @Child @UnsafeAccessedField private Node read_callMethod__field3_;
            @Child @UnsafeAccessedField private Node read_callMethod__field4_;
            @Child @UnsafeAccessedField private Node read_callMethod__field5_;
            @Child @UnsafeAccessedField private Node read_callMethod__field6_;
            @Child @UnsafeAccessedField private Node read_callMethod__field7_;
            @Child @UnsafeAccessedField private Node read_callMethod__field8_;
            @Child @UnsafeAccessedField private Node read_callMethod__field9_;
            @Child @UnsafeAccessedField private Node read_callMethod__field10_;
            @Child @UnsafeAccessedField private Node read_callMethod__field11_;

            ReadData() {
            }

            /**
             * Returns a lookup made inside ReadData; ReadNodeGen uses it to build the descriptors
             * that find these fields by name.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
        /**
         * Read node with two cases chosen by isInit on the receiver: false goes to error with a
         * cached raise node, true goes to read with the data node as inlining target and the
         * inlined call helper.
         */
        @GeneratedBy(BufferedRWPairBuiltins.ReadNode.class)
        static final class ReadNodeGen extends BufferedRWPairBuiltins.ReadNode {

            /**
             * Descriptor for the data node's own state int, from which the inlined call helper
             * receives its 10-bit range.
             */
            private static final StateField READ__READ_NODE_READ_STATE_0_UPDATER = StateField.create(ReadData.lookup_(), "read_state_0_");
            /**
             * One static helper instance serves every ReadNodeGen; it keeps no state itself and
             * works on the fields of whichever ReadData is passed as inlining target.
             */
            private static final PyObjectCallMethodObjArgs INLINED_READ_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, READ__READ_NODE_READ_STATE_0_UPDATER.subUpdater(0, 10), ReferenceField.create(ReadData.lookup_(), "read_callMethod__field1_", Node.class), ReferenceField.create(ReadData.lookup_(), "read_callMethod__field2_", Node.class), ReferenceField.create(ReadData.lookup_(), "read_callMethod__field3_", Node.class), ReferenceField.create(ReadData.lookup_(), "read_callMethod__field4_", Node.class), ReferenceField.create(ReadData.lookup_(), "read_callMethod__field5_", Node.class), ReferenceField.create(ReadData.lookup_(), "read_callMethod__field6_", Node.class), ReferenceField.create(ReadData.lookup_(), "read_callMethod__field7_", Node.class), ReferenceField.create(ReadData.lookup_(), "read_callMethod__field8_", Node.class), ReferenceField.create(ReadData.lookup_(), "read_callMethod__field9_", Node.class), ReferenceField.create(ReadData.lookup_(), "read_callMethod__field10_", Node.class), ReferenceField.create(ReadData.lookup_(), "read_callMethod__field11_", Node.class)));

            /**
             * Bit 0 marks the error case as active, bit 1 the read case; both can be set at once,
             * giving 0b11.
             */
            @CompilationFinal private int state_0_;
            /**
             * Raise node for the error case, set when an uninitialized pair is first seen.
             */
            @Child private PRaiseNode error_raiseNode_;
            /**
             * Data node for the read case; null until an initialized pair is first seen.
             */
            @Child private ReadData read_cache;

            private ReadNodeGen() {
            }

            /**
             * Both cases are tried in order on the fast path; a miss in both, for example a case
             * whose bit is not yet set, falls back to the slow path.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                {
                    int state_0 = state_0_;
                    if (state_0 != 0) {
                        if (arg0Value instanceof PRWPair) {
                            PRWPair arg0Value_ = (PRWPair) arg0Value;
                            // With bit 0 set, an uninitialized pair is served by error; for an
                            // initialized pair this test fails and the read case is tried next.
                            if ((state_0 & 0b1) != 0) {
                                PRaiseNode raiseNode__ = this.error_raiseNode_;
                                if (raiseNode__ != null && !isInit(arg0Value_)) {
                                    return error(frameValue, arg0Value_, arg1Value, raiseNode__);
                                }
                            }
                            // The read case checks the data node for null as well as the bit,
                            // because the bit alone does not prove the node is visible to this
                            // thread.
                            if ((state_0 & 0b10) != 0) {
                                ReadData s1_ = this.read_cache;
                                if (s1_ != null) {
                                    if (isInit(arg0Value_)) {
                                        // The data node, not this node, is the inlining target,
                                        // because the call helper's state and children are stored
                                        // in ReadData's fields.
                                        Node inliningTarget__ = s1_;
                                        return read(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_READ_CALL_METHOD_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: a node that has only seen an uninitialized pair has state 0b01; an
                // initialized pair misses both fast-path cases and comes here, where the read case
                // is added.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Chooses the case again, uninitialized pair first; each branch stores its cache, sets
             * its bit and performs the call.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PRWPair) {
                    PRWPair arg0Value_ = (PRWPair) arg0Value;
                    // The error case is chosen first; the raise node is created on each visit of
                    // this branch, but a visit happens only while bit 0 or its node is not yet
                    // visible.
                    if (!isInit(arg0Value_)) {
                        PRaiseNode raiseNode__ = (this.insert((PRaiseNode.create())));
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.error_raiseNode_ = raiseNode__;
                        state_0 = state_0 | 0b1;
                        this.state_0_ = state_0;
                        return error(frameValue, arg0Value_, arg1Value, raiseNode__);
                    }
                    // Assigned only in the read branch below; it stays null on the path that ends
                    // in the exception.
                    Node inliningTarget__ = null;
                    // Tested again rather than assumed from the previous branch, so the read case
                    // is recorded only on an explicit true result.
                    if (isInit(arg0Value_)) {
                        // A new data node is inserted as a child and becomes the home of the call
                        // helper's 10 state bits and 11 children.
                        ReadData s1_ = this.insert(new ReadData());
                        inliningTarget__ = s1_;
                        VarHandle.storeStoreFence();
                        this.read_cache = s1_;
                        // Continuing the example, state goes from 0b01 to 0b11, after which both
                        // kinds of pair are served on the fast path.
                        state_0 = state_0 | 0b10;
                        this.state_0_ = state_0;
                        return read(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_READ_CALL_METHOD_);
                    }
                }
                // Reached only when the receiver is not a PRWPair, or when neither isInit test
                // picks a case.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

        private ReadNodeFactory() {
        }

        @Override
        public Class<BufferedRWPairBuiltins.ReadNode> getNodeClass() {
            return BufferedRWPairBuiltins.ReadNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node entries, matching the receiver and the one extra argument of execute.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public BufferedRWPairBuiltins.ReadNode createNode(Object... arguments) {
            // Zero arguments is the only accepted creation form; anything else is rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Package-private accessor for the shared instance, used by getFactories.
         */
        static NodeFactory<BufferedRWPairBuiltins.ReadNode> getInstance() {
            return READ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BufferedRWPairBuiltins.ReadNode create() {
            return new ReadNodeGen();
        }

    }
    /**
     * Factory for the peek node, built the same way as the read factory with a shared singleton
     * instance.
     */
    @GeneratedBy(BufferedRWPairBuiltins.PeekNode.class)
    static final class PeekNodeFactory implements NodeFactory<BufferedRWPairBuiltins.PeekNode> {

        private static final PeekNodeFactory PEEK_NODE_FACTORY_INSTANCE = new PeekNodeFactory();

        @GeneratedBy(BufferedRWPairBuiltins.PeekNode.class)
        @DenyReplace
        private static final class PeekData extends Node implements SpecializationDataNode {

            /**
             * Bits 0 to 9 belong to the inlined call helper of the peek case.
             */
            @CompilationFinal @UnsafeAccessedField private int peek_state_0_;
            @Child @UnsafeAccessedField private Node peek_callMethod__field1_;
            @Child @UnsafeAccessedField private Node peek_callMethod__field2_;
            @Child @UnsafeAccessedField private Node peek_callMethod__field3_;
            @Child @UnsafeAccessedField private Node peek_callMethod__field4_;
            @Child @UnsafeAccessedField private Node peek_callMethod__field5_;
            @Child @UnsafeAccessedField private Node peek_callMethod__field6_;
            @Child @UnsafeAccessedField private Node peek_callMethod__field7_;
            @Child @UnsafeAccessedField private Node peek_callMethod__field8_;
            @Child @UnsafeAccessedField private Node peek_callMethod__field9_;
            @Child @UnsafeAccessedField private Node peek_callMethod__field10_;
            @Child @UnsafeAccessedField private Node peek_callMethod__field11_;

            PeekData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
        /**
         * Peek node with the same two cases as read: error for a pair that isInit reports as
         * uninitialized, peek with the lazily created PeekData otherwise.
         */
        @GeneratedBy(BufferedRWPairBuiltins.PeekNode.class)
        static final class PeekNodeGen extends BufferedRWPairBuiltins.PeekNode {

            private static final StateField PEEK__PEEK_NODE_PEEK_STATE_0_UPDATER = StateField.create(PeekData.lookup_(), "peek_state_0_");
            /**
             * The helper's 10-bit range starts at bit 0 of PeekData's state int, since the peek
             * node's own case bits are kept in a different int.
             */
            private static final PyObjectCallMethodObjArgs INLINED_PEEK_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, PEEK__PEEK_NODE_PEEK_STATE_0_UPDATER.subUpdater(0, 10), ReferenceField.create(PeekData.lookup_(), "peek_callMethod__field1_", Node.class), ReferenceField.create(PeekData.lookup_(), "peek_callMethod__field2_", Node.class), ReferenceField.create(PeekData.lookup_(), "peek_callMethod__field3_", Node.class), ReferenceField.create(PeekData.lookup_(), "peek_callMethod__field4_", Node.class), ReferenceField.create(PeekData.lookup_(), "peek_callMethod__field5_", Node.class), ReferenceField.create(PeekData.lookup_(), "peek_callMethod__field6_", Node.class), ReferenceField.create(PeekData.lookup_(), "peek_callMethod__field7_", Node.class), ReferenceField.create(PeekData.lookup_(), "peek_callMethod__field8_", Node.class), ReferenceField.create(PeekData.lookup_(), "peek_callMethod__field9_", Node.class), ReferenceField.create(PeekData.lookup_(), "peek_callMethod__field10_", Node.class), ReferenceField.create(PeekData.lookup_(), "peek_callMethod__field11_", Node.class)));

            @CompilationFinal private int state_0_;
            @Child private PRaiseNode error_raiseNode_;
            @Child private PeekData peek_cache;

            private PeekNodeGen() {
            }

            /**
             * The receiver must be a PRWPair for either case; any other receiver always reaches
             * the slow path and then the exception.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                {
                    int state_0 = state_0_;
                    if (state_0 != 0) {
                        if (arg0Value instanceof PRWPair) {
                            PRWPair arg0Value_ = (PRWPair) arg0Value;
                            if ((state_0 & 0b1) != 0) {
                                PRaiseNode raiseNode__ = this.error_raiseNode_;
                                if (raiseNode__ != null && !isInit(arg0Value_)) {
                                    return error(frameValue, arg0Value_, arg1Value, raiseNode__);
                                }
                            }
                            // Bit 1 records the peek case; the data node it guards is published
                            // before the bit is set.
                            if ((state_0 & 0b10) != 0) {
                                PeekData s1_ = this.peek_cache;
                                if (s1_ != null) {
                                    if (isInit(arg0Value_)) {
                                        Node inliningTarget__ = s1_;
                                        return peek(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_PEEK_CALL_METHOD_);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Trace for an initialized pair on a fresh node: state is 0, isInit is true, so the
             * first branch is skipped, a PeekData is inserted, state becomes 0b10 and peek is
             * called.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PRWPair) {
                    PRWPair arg0Value_ = (PRWPair) arg0Value;
                    if (!isInit(arg0Value_)) {
                        PRaiseNode raiseNode__ = (this.insert((PRaiseNode.create())));
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.error_raiseNode_ = raiseNode__;
                        state_0 = state_0 | 0b1;
                        this.state_0_ = state_0;
                        return error(frameValue, arg0Value_, arg1Value, raiseNode__);
                    }
                    Node inliningTarget__ = null;
                    if (isInit(arg0Value_)) {
                        // Allocating the data node only here means a node that only ever sees
                        // uninitialized pairs never holds the call helper's children.
                        PeekData s1_ = this.insert(new PeekData());
                        inliningTarget__ = s1_;
                        VarHandle.storeStoreFence();
                        this.peek_cache = s1_;
                        state_0 = state_0 | 0b10;
                        this.state_0_ = state_0;
                        return peek(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_PEEK_CALL_METHOD_);
                    }
                }
                // Both arguments are listed in the exception so the failing call can be reported
                // in full.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

        private PeekNodeFactory() {
        }

        @Override
        public Class<BufferedRWPairBuiltins.PeekNode> getNodeClass() {
            return BufferedRWPairBuiltins.PeekNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Receiver plus one argument, so two execution entries.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public BufferedRWPairBuiltins.PeekNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BufferedRWPairBuiltins.PeekNode> getInstance() {
            return PEEK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BufferedRWPairBuiltins.PeekNode create() {
            return new PeekNodeGen();
        }

    }
    /**
     * Factory for the read1 node, again a singleton with a no-argument create path.
     */
    @GeneratedBy(BufferedRWPairBuiltins.Read1Node.class)
    static final class Read1NodeFactory implements NodeFactory<BufferedRWPairBuiltins.Read1Node> {

        private static final Read1NodeFactory READ1_NODE_FACTORY_INSTANCE = new Read1NodeFactory();

        /**
         * Data node for the read1 case, carrying its own state int and the eleven child slots of
         * the inlined call helper.
         */
        @GeneratedBy(BufferedRWPairBuiltins.Read1Node.class)
        @DenyReplace
        private static final class Read1Data extends Node implements SpecializationDataNode {

            /**
             * Whole low 10 bits go to the inlined call helper; this int is separate from
             * Read1NodeGen.state_0_.
             */
            @CompilationFinal @UnsafeAccessedField private int read1_state_0_;
            @Child @UnsafeAccessedField private Node read1_callMethod__field1_;
            @Child @UnsafeAccessedField private Node read1_callMethod__field2_;
            @Child @UnsafeAccessedField private Node read1_callMethod__field3_;
            @Child @UnsafeAccessedField private Node read1_callMethod__field4_;
            @Child @UnsafeAccessedField private Node read1_callMethod__field5_;
            @Child @UnsafeAccessedField private Node read1_callMethod__field6_;
            @Child @UnsafeAccessedField private Node read1_callMethod__field7_;
            @Child @UnsafeAccessedField private Node read1_callMethod__field8_;
            @Child @UnsafeAccessedField private Node read1_callMethod__field9_;
            @Child @UnsafeAccessedField private Node read1_callMethod__field10_;
            @Child @UnsafeAccessedField private Node read1_callMethod__field11_;

            Read1Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
        /**
         * Read1 node: error for an uninitialized pair, read1 for an initialized one, using the
         * same two-bit state scheme as the read node.
         */
        @GeneratedBy(BufferedRWPairBuiltins.Read1Node.class)
        static final class Read1NodeGen extends BufferedRWPairBuiltins.Read1Node {

            private static final StateField READ1__READ1_NODE_READ1_STATE_0_UPDATER = StateField.create(Read1Data.lookup_(), "read1_state_0_");
            /**
             * One static helper shared by all instances; per-node state is kept in the Read1Data
             * passed to it at each call.
             */
            private static final PyObjectCallMethodObjArgs INLINED_READ1_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, READ1__READ1_NODE_READ1_STATE_0_UPDATER.subUpdater(0, 10), ReferenceField.create(Read1Data.lookup_(), "read1_callMethod__field1_", Node.class), ReferenceField.create(Read1Data.lookup_(), "read1_callMethod__field2_", Node.class), ReferenceField.create(Read1Data.lookup_(), "read1_callMethod__field3_", Node.class), ReferenceField.create(Read1Data.lookup_(), "read1_callMethod__field4_", Node.class), ReferenceField.create(Read1Data.lookup_(), "read1_callMethod__field5_", Node.class), ReferenceField.create(Read1Data.lookup_(), "read1_callMethod__field6_", Node.class), ReferenceField.create(Read1Data.lookup_(), "read1_callMethod__field7_", Node.class), ReferenceField.create(Read1Data.lookup_(), "read1_callMethod__field8_", Node.class), ReferenceField.create(Read1Data.lookup_(), "read1_callMethod__field9_", Node.class), ReferenceField.create(Read1Data.lookup_(), "read1_callMethod__field10_", Node.class), ReferenceField.create(Read1Data.lookup_(), "read1_callMethod__field11_", Node.class)));

            @CompilationFinal private int state_0_;
            @Child private PRaiseNode error_raiseNode_;
            @Child private Read1Data read1_cache;

            private Read1NodeGen() {
            }

            /**
             * On the fast path neither cache is created; only already-published caches are used,
             * and any gap sends the call to the slow path.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                {
                    int state_0 = state_0_;
                    if (state_0 != 0) {
                        if (arg0Value instanceof PRWPair) {
                            PRWPair arg0Value_ = (PRWPair) arg0Value;
                            if ((state_0 & 0b1) != 0) {
                                PRaiseNode raiseNode__ = this.error_raiseNode_;
                                if (raiseNode__ != null && !isInit(arg0Value_)) {
                                    return error(frameValue, arg0Value_, arg1Value, raiseNode__);
                                }
                            }
                            if ((state_0 & 0b10) != 0) {
                                Read1Data s1_ = this.read1_cache;
                                if (s1_ != null) {
                                    if (isInit(arg0Value_)) {
                                        Node inliningTarget__ = s1_;
                                        return read1(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_READ1_CALL_METHOD_);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Each branch follows the same order: create and adopt the cache, fence, store the
             * reference, then set the state bit, then call.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PRWPair) {
                    PRWPair arg0Value_ = (PRWPair) arg0Value;
                    if (!isInit(arg0Value_)) {
                        PRaiseNode raiseNode__ = (this.insert((PRaiseNode.create())));
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.error_raiseNode_ = raiseNode__;
                        state_0 = state_0 | 0b1;
                        this.state_0_ = state_0;
                        return error(frameValue, arg0Value_, arg1Value, raiseNode__);
                    }
                    Node inliningTarget__ = null;
                    if (isInit(arg0Value_)) {
                        // The new data node is adopted by this node, so its children are part of
                        // the tree before the inlined helper first uses them.
                        Read1Data s1_ = this.insert(new Read1Data());
                        inliningTarget__ = s1_;
                        // Without this fence another thread could see read1_cache pointing to a
                        // data node whose fields are not yet visible.
                        VarHandle.storeStoreFence();
                        this.read1_cache = s1_;
                        state_0 = state_0 | 0b10;
                        this.state_0_ = state_0;
                        return read1(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_READ1_CALL_METHOD_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

        private Read1NodeFactory() {
        }

        @Override
        public Class<BufferedRWPairBuiltins.Read1Node> getNodeClass() {
            return BufferedRWPairBuiltins.Read1Node.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public BufferedRWPairBuiltins.Read1Node createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BufferedRWPairBuiltins.Read1Node> getInstance() {
            return READ1_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BufferedRWPairBuiltins.Read1Node create() {
            return new Read1NodeGen();
        }

    }
    /**
     * Factory for the readinto node, exposed through getFactories and its own create method.
     */
    @GeneratedBy(BufferedRWPairBuiltins.ReadIntoNode.class)
    static final class ReadIntoNodeFactory implements NodeFactory<BufferedRWPairBuiltins.ReadIntoNode> {

        private static final ReadIntoNodeFactory READ_INTO_NODE_FACTORY_INSTANCE = new ReadIntoNodeFactory();

        /**
         * Data node for the readinto case, holding the state int and eleven children of its
         * inlined call helper.
         */
        @GeneratedBy(BufferedRWPairBuiltins.ReadIntoNode.class)
        @DenyReplace
        private static final class ReadIntoData extends Node implements SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int readInto_state_0_;
            @Child @UnsafeAccessedField private Node readInto_callMethod__field1_;
            @Child @UnsafeAccessedField private Node readInto_callMethod__field2_;
            @Child @UnsafeAccessedField private Node readInto_callMethod__field3_;
            @Child @UnsafeAccessedField private Node readInto_callMethod__field4_;
            @Child @UnsafeAccessedField private Node readInto_callMethod__field5_;
            @Child @UnsafeAccessedField private Node readInto_callMethod__field6_;
            @Child @UnsafeAccessedField private Node readInto_callMethod__field7_;
            @Child @UnsafeAccessedField private Node readInto_callMethod__field8_;
            @Child @UnsafeAccessedField private Node readInto_callMethod__field9_;
            @Child @UnsafeAccessedField private Node readInto_callMethod__field10_;
            @Child @UnsafeAccessedField private Node readInto_callMethod__field11_;

            ReadIntoData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
        /**
         * Readinto node: the pair's isInit result picks between error with a cached raise node and
         * readInto with ReadIntoData as inlining target.
         */
        @GeneratedBy(BufferedRWPairBuiltins.ReadIntoNode.class)
        static final class ReadIntoNodeGen extends BufferedRWPairBuiltins.ReadIntoNode {

            private static final StateField READ_INTO__READ_INTO_NODE_READ_INTO_STATE_0_UPDATER = StateField.create(ReadIntoData.lookup_(), "readInto_state_0_");
            private static final PyObjectCallMethodObjArgs INLINED_READ_INTO_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, READ_INTO__READ_INTO_NODE_READ_INTO_STATE_0_UPDATER.subUpdater(0, 10), ReferenceField.create(ReadIntoData.lookup_(), "readInto_callMethod__field1_", Node.class), ReferenceField.create(ReadIntoData.lookup_(), "readInto_callMethod__field2_", Node.class), ReferenceField.create(ReadIntoData.lookup_(), "readInto_callMethod__field3_", Node.class), ReferenceField.create(ReadIntoData.lookup_(), "readInto_callMethod__field4_", Node.class), ReferenceField.create(ReadIntoData.lookup_(), "readInto_callMethod__field5_", Node.class), ReferenceField.create(ReadIntoData.lookup_(), "readInto_callMethod__field6_", Node.class), ReferenceField.create(ReadIntoData.lookup_(), "readInto_callMethod__field7_", Node.class), ReferenceField.create(ReadIntoData.lookup_(), "readInto_callMethod__field8_", Node.class), ReferenceField.create(ReadIntoData.lookup_(), "readInto_callMethod__field9_", Node.class), ReferenceField.create(ReadIntoData.lookup_(), "readInto_callMethod__field10_", Node.class), ReferenceField.create(ReadIntoData.lookup_(), "readInto_callMethod__field11_", Node.class)));

            @CompilationFinal private int state_0_;
            @Child private PRaiseNode error_raiseNode_;
            @Child private ReadIntoData readInto_cache;

            private ReadIntoNodeGen() {
            }

            /**
             * The second argument is passed through untouched to whichever method is chosen; only
             * the receiver decides the case.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                {
                    int state_0 = state_0_;
                    if (state_0 != 0) {
                        if (arg0Value instanceof PRWPair) {
                            PRWPair arg0Value_ = (PRWPair) arg0Value;
                            if ((state_0 & 0b1) != 0) {
                                PRaiseNode raiseNode__ = this.error_raiseNode_;
                                if (raiseNode__ != null && !isInit(arg0Value_)) {
                                    return error(frameValue, arg0Value_, arg1Value, raiseNode__);
                                }
                            }
                            if ((state_0 & 0b10) != 0) {
                                ReadIntoData s1_ = this.readInto_cache;
                                if (s1_ != null) {
                                    if (isInit(arg0Value_)) {
                                        Node inliningTarget__ = s1_;
                                        return readInto(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_READ_INTO_CALL_METHOD_);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * An initialized pair on a node that has only seen uninitialized ones skips the first
             * branch here and adds bit 1, giving state 0b11.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PRWPair) {
                    PRWPair arg0Value_ = (PRWPair) arg0Value;
                    if (!isInit(arg0Value_)) {
                        PRaiseNode raiseNode__ = (this.insert((PRaiseNode.create())));
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.error_raiseNode_ = raiseNode__;
                        state_0 = state_0 | 0b1;
                        this.state_0_ = state_0;
                        return error(frameValue, arg0Value_, arg1Value, raiseNode__);
                    }
                    Node inliningTarget__ = null;
                    if (isInit(arg0Value_)) {
                        // The data node is created once per node and then reused for every later
                        // readinto call served by this node.
                        ReadIntoData s1_ = this.insert(new ReadIntoData());
                        inliningTarget__ = s1_;
                        VarHandle.storeStoreFence();
                        this.readInto_cache = s1_;
                        state_0 = state_0 | 0b10;
                        this.state_0_ = state_0;
                        return readInto(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_READ_INTO_CALL_METHOD_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

        private ReadIntoNodeFactory() {
        }

        @Override
        public Class<BufferedRWPairBuiltins.ReadIntoNode> getNodeClass() {
            return BufferedRWPairBuiltins.ReadIntoNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public BufferedRWPairBuiltins.ReadIntoNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BufferedRWPairBuiltins.ReadIntoNode> getInstance() {
            return READ_INTO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BufferedRWPairBuiltins.ReadIntoNode create() {
            return new ReadIntoNodeGen();
        }

    }
    /**
     * Factory for the readinto1 node, built like the other single-method factories.
     */
    @GeneratedBy(BufferedRWPairBuiltins.ReadInto1Node.class)
    static final class ReadInto1NodeFactory implements NodeFactory<BufferedRWPairBuiltins.ReadInto1Node> {

        private static final ReadInto1NodeFactory READ_INTO1_NODE_FACTORY_INSTANCE = new ReadInto1NodeFactory();

        /**
         * Data node for the readinto1 case; its fields are reached by the inlined call helper
         * through descriptors made with its lookup.
         */
        @GeneratedBy(BufferedRWPairBuiltins.ReadInto1Node.class)
        @DenyReplace
        private static final class ReadInto1Data extends Node implements SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int readInto1_state_0_;
            @Child @UnsafeAccessedField private Node readInto1_callMethod__field1_;
            @Child @UnsafeAccessedField private Node readInto1_callMethod__field2_;
            @Child @UnsafeAccessedField private Node readInto1_callMethod__field3_;
            @Child @UnsafeAccessedField private Node readInto1_callMethod__field4_;
            @Child @UnsafeAccessedField private Node readInto1_callMethod__field5_;
            @Child @UnsafeAccessedField private Node readInto1_callMethod__field6_;
            @Child @UnsafeAccessedField private Node readInto1_callMethod__field7_;
            @Child @UnsafeAccessedField private Node readInto1_callMethod__field8_;
            @Child @UnsafeAccessedField private Node readInto1_callMethod__field9_;
            @Child @UnsafeAccessedField private Node readInto1_callMethod__field10_;
            @Child @UnsafeAccessedField private Node readInto1_callMethod__field11_;

            ReadInto1Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
        /**
         * Readinto1 node with the error and readInto1 cases chosen by isInit, each cached on first
         * use.
         */
        @GeneratedBy(BufferedRWPairBuiltins.ReadInto1Node.class)
        static final class ReadInto1NodeGen extends BufferedRWPairBuiltins.ReadInto1Node {

            private static final StateField READ_INTO1__READ_INTO1_NODE_READ_INTO1_STATE_0_UPDATER = StateField.create(ReadInto1Data.lookup_(), "readInto1_state_0_");
            private static final PyObjectCallMethodObjArgs INLINED_READ_INTO1_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, READ_INTO1__READ_INTO1_NODE_READ_INTO1_STATE_0_UPDATER.subUpdater(0, 10), ReferenceField.create(ReadInto1Data.lookup_(), "readInto1_callMethod__field1_", Node.class), ReferenceField.create(ReadInto1Data.lookup_(), "readInto1_callMethod__field2_", Node.class), ReferenceField.create(ReadInto1Data.lookup_(), "readInto1_callMethod__field3_", Node.class), ReferenceField.create(ReadInto1Data.lookup_(), "readInto1_callMethod__field4_", Node.class), ReferenceField.create(ReadInto1Data.lookup_(), "readInto1_callMethod__field5_", Node.class), ReferenceField.create(ReadInto1Data.lookup_(), "readInto1_callMethod__field6_", Node.class), ReferenceField.create(ReadInto1Data.lookup_(), "readInto1_callMethod__field7_", Node.class), ReferenceField.create(ReadInto1Data.lookup_(), "readInto1_callMethod__field8_", Node.class), ReferenceField.create(ReadInto1Data.lookup_(), "readInto1_callMethod__field9_", Node.class), ReferenceField.create(ReadInto1Data.lookup_(), "readInto1_callMethod__field10_", Node.class), ReferenceField.create(ReadInto1Data.lookup_(), "readInto1_callMethod__field11_", Node.class)));

            @CompilationFinal private int state_0_;
            @Child private PRaiseNode error_raiseNode_;
            @Child private ReadInto1Data readInto1_cache;

            private ReadInto1NodeGen() {
            }

            /**
             * A receiver that is a PRWPair but whose case bit is still clear falls through to
             * executeAndSpecialize below.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                {
                    int state_0 = state_0_;
                    if (state_0 != 0) {
                        if (arg0Value instanceof PRWPair) {
                            PRWPair arg0Value_ = (PRWPair) arg0Value;
                            if ((state_0 & 0b1) != 0) {
                                PRaiseNode raiseNode__ = this.error_raiseNode_;
                                if (raiseNode__ != null && !isInit(arg0Value_)) {
                                    return error(frameValue, arg0Value_, arg1Value, raiseNode__);
                                }
                            }
                            if ((state_0 & 0b10) != 0) {
                                ReadInto1Data s1_ = this.readInto1_cache;
                                if (s1_ != null) {
                                    if (isInit(arg0Value_)) {
                                        Node inliningTarget__ = s1_;
                                        return readInto1(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_READ_INTO1_CALL_METHOD_);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * The uninitialized case wins first; only when isInit reports true is the
             * ReadInto1Data created and the readInto1 case recorded.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PRWPair) {
                    PRWPair arg0Value_ = (PRWPair) arg0Value;
                    if (!isInit(arg0Value_)) {
                        PRaiseNode raiseNode__ = (this.insert((PRaiseNode.create())));
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.error_raiseNode_ = raiseNode__;
                        state_0 = state_0 | 0b1;
                        this.state_0_ = state_0;
                        return error(frameValue, arg0Value_, arg1Value, raiseNode__);
                    }
                    Node inliningTarget__ = null;
                    if (isInit(arg0Value_)) {
                        // Inserting the data node as a child gives the inlined helper a node of
                        // its own to hold state bits 0 to 9 and its children.
                        ReadInto1Data s1_ = this.insert(new ReadInto1Data());
                        inliningTarget__ = s1_;
                        VarHandle.storeStoreFence();
                        this.readInto1_cache = s1_;
                        state_0 = state_0 | 0b10;
                        this.state_0_ = state_0;
                        return readInto1(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_READ_INTO1_CALL_METHOD_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

        private ReadInto1NodeFactory() {
        }

        @Override
        public Class<BufferedRWPairBuiltins.ReadInto1Node> getNodeClass() {
            return BufferedRWPairBuiltins.ReadInto1Node.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public BufferedRWPairBuiltins.ReadInto1Node createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BufferedRWPairBuiltins.ReadInto1Node> getInstance() {
            return READ_INTO1_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BufferedRWPairBuiltins.ReadInto1Node create() {
            return new ReadInto1NodeGen();
        }

    }
    /**
     * Factory for the write node, another shared singleton.
     */
    @GeneratedBy(BufferedRWPairBuiltins.WriteNode.class)
    static final class WriteNodeFactory implements NodeFactory<BufferedRWPairBuiltins.WriteNode> {

        private static final WriteNodeFactory WRITE_NODE_FACTORY_INSTANCE = new WriteNodeFactory();

        /**
         * Data node for the write case; it exists only after an initialized pair has been written
         * through this node.
         */
        @GeneratedBy(BufferedRWPairBuiltins.WriteNode.class)
        @DenyReplace
        private static final class WriteData extends Node implements SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int write_state_0_;
            @Child @UnsafeAccessedField private Node write_callMethod__field1_;
            @Child @UnsafeAccessedField private Node write_callMethod__field2_;
            @Child @UnsafeAccessedField private Node write_callMethod__field3_;
            @Child @UnsafeAccessedField private Node write_callMethod__field4_;
            @Child @UnsafeAccessedField private Node write_callMethod__field5_;
            @Child @UnsafeAccessedField private Node write_callMethod__field6_;
            @Child @UnsafeAccessedField private Node write_callMethod__field7_;
            @Child @UnsafeAccessedField private Node write_callMethod__field8_;
            @Child @UnsafeAccessedField private Node write_callMethod__field9_;
            @Child @UnsafeAccessedField private Node write_callMethod__field10_;
            @Child @UnsafeAccessedField private Node write_callMethod__field11_;

            WriteData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
        /**
         * Write node: an uninitialized pair leads to error with the cached raise node, an
         * initialized one to write with the WriteData node and the inlined call helper.
         */
        @GeneratedBy(BufferedRWPairBuiltins.WriteNode.class)
        static final class WriteNodeGen extends BufferedRWPairBuiltins.WriteNode {

            private static final StateField WRITE__WRITE_NODE_WRITE_STATE_0_UPDATER = StateField.create(WriteData.lookup_(), "write_state_0_");
            private static final PyObjectCallMethodObjArgs INLINED_WRITE_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, WRITE__WRITE_NODE_WRITE_STATE_0_UPDATER.subUpdater(0, 10), ReferenceField.create(WriteData.lookup_(), "write_callMethod__field1_", Node.class), ReferenceField.create(WriteData.lookup_(), "write_callMethod__field2_", Node.class), ReferenceField.create(WriteData.lookup_(), "write_callMethod__field3_", Node.class), ReferenceField.create(WriteData.lookup_(), "write_callMethod__field4_", Node.class), ReferenceField.create(WriteData.lookup_(), "write_callMethod__field5_", Node.class), ReferenceField.create(WriteData.lookup_(), "write_callMethod__field6_", Node.class), ReferenceField.create(WriteData.lookup_(), "write_callMethod__field7_", Node.class), ReferenceField.create(WriteData.lookup_(), "write_callMethod__field8_", Node.class), ReferenceField.create(WriteData.lookup_(), "write_callMethod__field9_", Node.class), ReferenceField.create(WriteData.lookup_(), "write_callMethod__field10_", Node.class), ReferenceField.create(WriteData.lookup_(), "write_callMethod__field11_", Node.class)));

            @CompilationFinal private int state_0_;
            @Child private PRaiseNode error_raiseNode_;
            @Child private WriteData write_cache;

            private WriteNodeGen() {
            }

            /**
             * Checks the error case before the write case; for a given pair only one of the two
             * isInit tests can send it to a method.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                {
                    int state_0 = state_0_;
                    if (state_0 != 0) {
                        if (arg0Value instanceof PRWPair) {
                            PRWPair arg0Value_ = (PRWPair) arg0Value;
                            if ((state_0 & 0b1) != 0) {
                                PRaiseNode raiseNode__ = this.error_raiseNode_;
                                if (raiseNode__ != null && !isInit(arg0Value_)) {
                                    return error(frameValue, arg0Value_, arg1Value, raiseNode__);
                                }
                            }
                            if ((state_0 & 0b10) != 0) {
                                WriteData s1_ = this.write_cache;
                                if (s1_ != null) {
                                    if (isInit(arg0Value_)) {
                                        Node inliningTarget__ = s1_;
                                        return write(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_WRITE_CALL_METHOD_);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Records whichever case applies and calls it; the receiver type test is shared by
             * both branches.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PRWPair) {
                    PRWPair arg0Value_ = (PRWPair) arg0Value;
                    if (!isInit(arg0Value_)) {
                        PRaiseNode raiseNode__ = (this.insert((PRaiseNode.create())));
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.error_raiseNode_ = raiseNode__;
                        state_0 = state_0 | 0b1;
                        this.state_0_ = state_0;
                        return error(frameValue, arg0Value_, arg1Value, raiseNode__);
                    }
                    Node inliningTarget__ = null;
                    if (isInit(arg0Value_)) {
                        // One WriteData per write node; later write calls on this node reuse it
                        // through write_cache.
                        WriteData s1_ = this.insert(new WriteData());
                        inliningTarget__ = s1_;
                        VarHandle.storeStoreFence();
                        this.write_cache = s1_;
                        state_0 = state_0 | 0b10;
                        this.state_0_ = state_0;
                        return write(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_WRITE_CALL_METHOD_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

        private WriteNodeFactory() {
        }

        @Override
        public Class<BufferedRWPairBuiltins.WriteNode> getNodeClass() {
            return BufferedRWPairBuiltins.WriteNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public BufferedRWPairBuiltins.WriteNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BufferedRWPairBuiltins.WriteNode> getInstance() {
            return WRITE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BufferedRWPairBuiltins.WriteNode create() {
            return new WriteNodeGen();
        }

    }
    /**
     * Factory for the flush node; its node takes only the receiver.
     */
    @GeneratedBy(BufferedRWPairBuiltins.FlushNode.class)
    static final class FlushNodeFactory implements NodeFactory<BufferedRWPairBuiltins.FlushNode> {

        private static final FlushNodeFactory FLUSH_NODE_FACTORY_INSTANCE = new FlushNodeFactory();

        /**
         * Data node for the flush case, named ItData here; it carries the inlined call helper's
         * state int and eleven children.
         */
        @GeneratedBy(BufferedRWPairBuiltins.FlushNode.class)
        @DenyReplace
        private static final class ItData extends Node implements SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int it_state_0_;
            @Child @UnsafeAccessedField private Node it_callMethod__field1_;
            @Child @UnsafeAccessedField private Node it_callMethod__field2_;
            @Child @UnsafeAccessedField private Node it_callMethod__field3_;
            @Child @UnsafeAccessedField private Node it_callMethod__field4_;
            @Child @UnsafeAccessedField private Node it_callMethod__field5_;
            @Child @UnsafeAccessedField private Node it_callMethod__field6_;
            @Child @UnsafeAccessedField private Node it_callMethod__field7_;
            @Child @UnsafeAccessedField private Node it_callMethod__field8_;
            @Child @UnsafeAccessedField private Node it_callMethod__field9_;
            @Child @UnsafeAccessedField private Node it_callMethod__field10_;
            @Child @UnsafeAccessedField private Node it_callMethod__field11_;

            ItData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
        /**
         * Flush node: the one-argument form of the same two-case scheme, calling error without an
         * extra argument or doit with the ItData node.
         */
        @GeneratedBy(BufferedRWPairBuiltins.FlushNode.class)
        static final class FlushNodeGen extends BufferedRWPairBuiltins.FlushNode {

            private static final StateField IT__FLUSH_NODE_IT_STATE_0_UPDATER = StateField.create(ItData.lookup_(), "it_state_0_");
            private static final PyObjectCallMethodObjArgs INLINED_IT_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, IT__FLUSH_NODE_IT_STATE_0_UPDATER.subUpdater(0, 10), ReferenceField.create(ItData.lookup_(), "it_callMethod__field1_", Node.class), ReferenceField.create(ItData.lookup_(), "it_callMethod__field2_", Node.class), ReferenceField.create(ItData.lookup_(), "it_callMethod__field3_", Node.class), ReferenceField.create(ItData.lookup_(), "it_callMethod__field4_", Node.class), ReferenceField.create(ItData.lookup_(), "it_callMethod__field5_", Node.class), ReferenceField.create(ItData.lookup_(), "it_callMethod__field6_", Node.class), ReferenceField.create(ItData.lookup_(), "it_callMethod__field7_", Node.class), ReferenceField.create(ItData.lookup_(), "it_callMethod__field8_", Node.class), ReferenceField.create(ItData.lookup_(), "it_callMethod__field9_", Node.class), ReferenceField.create(ItData.lookup_(), "it_callMethod__field10_", Node.class), ReferenceField.create(ItData.lookup_(), "it_callMethod__field11_", Node.class)));

            @CompilationFinal private int state_0_;
            @Child private PRaiseNode error_raiseNode_;
            @Child private ItData it_cache;

            private FlushNodeGen() {
            }

            /**
             * Only the receiver is passed; the error call here has the three-argument form with
             * frame, pair and raise node.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                {
                    int state_0 = state_0_;
                    if (state_0 != 0) {
                        if (arg0Value instanceof PRWPair) {
                            PRWPair arg0Value_ = (PRWPair) arg0Value;
                            if ((state_0 & 0b1) != 0) {
                                PRaiseNode raiseNode__ = this.error_raiseNode_;
                                if (raiseNode__ != null && !isInit(arg0Value_)) {
                                    return error(frameValue, arg0Value_, raiseNode__);
                                }
                            }
                            if ((state_0 & 0b10) != 0) {
                                ItData s1_ = this.it_cache;
                                if (s1_ != null) {
                                    if (isInit(arg0Value_)) {
                                        Node inliningTarget__ = s1_;
                                        // doit gets the data node as inlining target so the shared
                                        // static call helper works on this node's own fields.
                                        return doit(frameValue, arg0Value_, inliningTarget__, INLINED_IT_CALL_METHOD_);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Decides between error and doit for the receiver alone and records the chosen case as
             * bit 0 or bit 1.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PRWPair) {
                    PRWPair arg0Value_ = (PRWPair) arg0Value;
                    if (!isInit(arg0Value_)) {
                        PRaiseNode raiseNode__ = (this.insert((PRaiseNode.create())));
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.error_raiseNode_ = raiseNode__;
                        state_0 = state_0 | 0b1;
                        this.state_0_ = state_0;
                        return error(frameValue, arg0Value_, raiseNode__);
                    }
                    Node inliningTarget__ = null;
                    if (isInit(arg0Value_)) {
                        ItData s1_ = this.insert(new ItData());
                        inliningTarget__ = s1_;
                        VarHandle.storeStoreFence();
                        this.it_cache = s1_;
                        state_0 = state_0 | 0b10;
                        this.state_0_ = state_0;
                        return doit(frameValue, arg0Value_, inliningTarget__, INLINED_IT_CALL_METHOD_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        private FlushNodeFactory() {
        }

        @Override
        public Class<BufferedRWPairBuiltins.FlushNode> getNodeClass() {
            return BufferedRWPairBuiltins.FlushNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node entry, since flush takes no argument beyond the receiver.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public BufferedRWPairBuiltins.FlushNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BufferedRWPairBuiltins.FlushNode> getInstance() {
            return FLUSH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BufferedRWPairBuiltins.FlushNode create() {
            return new FlushNodeGen();
        }

    }
    /**
     * Factory for the readable node; it also hands out a single shared instance.
     */
    @GeneratedBy(BufferedRWPairBuiltins.ReadableNode.class)
    static final class ReadableNodeFactory implements NodeFactory<BufferedRWPairBuiltins.ReadableNode> {

        private static final ReadableNodeFactory READABLE_NODE_FACTORY_INSTANCE = new ReadableNodeFactory();

        /**
         * ItData for the readable node; a separate class from the flush node's ItData, so each
         * node kind has its own field set.
         */
        @GeneratedBy(BufferedRWPairBuiltins.ReadableNode.class)
        @DenyReplace
        private static final class ItData extends Node implements SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int it_state_0_;
            @Child @UnsafeAccessedField private Node it_callMethod__field1_;
            @Child @UnsafeAccessedField private Node it_callMethod__field2_;
            @Child @UnsafeAccessedField private Node it_callMethod__field3_;
            @Child @UnsafeAccessedField private Node it_callMethod__field4_;
            @Child @UnsafeAccessedField private Node it_callMethod__field5_;
            @Child @UnsafeAccessedField private Node it_callMethod__field6_;
            @Child @UnsafeAccessedField private Node it_callMethod__field7_;
            @Child @UnsafeAccessedField private Node it_callMethod__field8_;
            @Child @UnsafeAccessedField private Node it_callMethod__field9_;
            @Child @UnsafeAccessedField private Node it_callMethod__field10_;
            @Child @UnsafeAccessedField private Node it_callMethod__field11_;

            ItData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
        /**
         * Readable node with the two isInit-selected cases: error for an uninitialized pair, doit
         * with its ItData for an initialized one.
         */
        @GeneratedBy(BufferedRWPairBuiltins.ReadableNode.class)
        static final class ReadableNodeGen extends BufferedRWPairBuiltins.ReadableNode {

            private static final StateField IT__READABLE_NODE_IT_STATE_0_UPDATER = StateField.create(ItData.lookup_(), "it_state_0_");
            private static final PyObjectCallMethodObjArgs INLINED_IT_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, IT__READABLE_NODE_IT_STATE_0_UPDATER.subUpdater(0, 10), ReferenceField.create(ItData.lookup_(), "it_callMethod__field1_", Node.class), ReferenceField.create(ItData.lookup_(), "it_callMethod__field2_", Node.class), ReferenceField.create(ItData.lookup_(), "it_callMethod__field3_", Node.class), ReferenceField.create(ItData.lookup_(), "it_callMethod__field4_", Node.class), ReferenceField.create(ItData.lookup_(), "it_callMethod__field5_", Node.class), ReferenceField.create(ItData.lookup_(), "it_callMethod__field6_", Node.class), ReferenceField.create(ItData.lookup_(), "it_callMethod__field7_", Node.class), ReferenceField.create(ItData.lookup_(), "it_callMethod__field8_", Node.class), ReferenceField.create(ItData.lookup_(), "it_callMethod__field9_", Node.class), ReferenceField.create(ItData.lookup_(), "it_callMethod__field10_", Node.class), ReferenceField.create(ItData.lookup_(), "it_callMethod__field11_", Node.class)));

            @CompilationFinal private int state_0_;
            @Child private PRaiseNode error_raiseNode_;
            @Child private ItData it_cache;

            private ReadableNodeGen() {
            }

            /**
             * For a PRWPair receiver the fast path returns from one of the two cases when its bit
             * and cache are set; otherwise it falls through.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                {
                    int state_0 = state_0_;
                    if (state_0 != 0) {
                        if (arg0Value instanceof PRWPair) {
                            PRWPair arg0Value_ = (PRWPair) arg0Value;
                            if ((state_0 & 0b1) != 0) {
                                PRaiseNode raiseNode__ = this.error_raiseNode_;
                                if (raiseNode__ != null && !isInit(arg0Value_)) {
                                    return error(frameValue, arg0Value_, raiseNode__);
                                }
                            }
                            if ((state_0 & 0b10) != 0) {
                                ItData s1_ = this.it_cache;
                                if (s1_ != null) {
                                    if (isInit(arg0Value_)) {
                                        Node inliningTarget__ = s1_;
                                        return doit(frameValue, arg0Value_, inliningTarget__, INLINED_IT_CALL_METHOD_);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * The ItData is created only in the initialized branch; the uninitialized branch needs
             * nothing but the raise node.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PRWPair) {
                    PRWPair arg0Value_ = (PRWPair) arg0Value;
                    if (!isInit(arg0Value_)) {
                        PRaiseNode raiseNode__ = (this.insert((PRaiseNode.create())));
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.error_raiseNode_ = raiseNode__;
                        state_0 = state_0 | 0b1;
                        this.state_0_ = state_0;
                        return error(frameValue, arg0Value_, raiseNode__);
                    }
                    Node inliningTarget__ = null;
                    if (isInit(arg0Value_)) {
                        ItData s1_ = this.insert(new ItData());
                        inliningTarget__ = s1_;
                        VarHandle.storeStoreFence();
                        this.it_cache = s1_;
                        state_0 = state_0 | 0b10;
                        this.state_0_ = state_0;
                        return doit(frameValue, arg0Value_, inliningTarget__, INLINED_IT_CALL_METHOD_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        private ReadableNodeFactory() {
        }

        @Override
        public Class<BufferedRWPairBuiltins.ReadableNode> getNodeClass() {
            return BufferedRWPairBuiltins.ReadableNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public BufferedRWPairBuiltins.ReadableNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BufferedRWPairBuiltins.ReadableNode> getInstance() {
            return READABLE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BufferedRWPairBuiltins.ReadableNode create() {
            return new ReadableNodeGen();
        }

    }
    /**
     * Factory for the writable node, following the same singleton pattern.
     */
    @GeneratedBy(BufferedRWPairBuiltins.WritableNode.class)
    static final class WritableNodeFactory implements NodeFactory<BufferedRWPairBuiltins.WritableNode> {

        private static final WritableNodeFactory WRITABLE_NODE_FACTORY_INSTANCE = new WritableNodeFactory();

        /**
         * ItData for the writable node, holding its inlined call helper's 10 state bits and eleven
         * children.
         */
        @GeneratedBy(BufferedRWPairBuiltins.WritableNode.class)
        @DenyReplace
        private static final class ItData extends Node implements SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int it_state_0_;
            @Child @UnsafeAccessedField private Node it_callMethod__field1_;
            @Child @UnsafeAccessedField private Node it_callMethod__field2_;
            @Child @UnsafeAccessedField private Node it_callMethod__field3_;
            @Child @UnsafeAccessedField private Node it_callMethod__field4_;
            @Child @UnsafeAccessedField private Node it_callMethod__field5_;
            @Child @UnsafeAccessedField private Node it_callMethod__field6_;
            @Child @UnsafeAccessedField private Node it_callMethod__field7_;
            @Child @UnsafeAccessedField private Node it_callMethod__field8_;
            @Child @UnsafeAccessedField private Node it_callMethod__field9_;
            @Child @UnsafeAccessedField private Node it_callMethod__field10_;
            @Child @UnsafeAccessedField private Node it_callMethod__field11_;

            ItData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
        /**
         * Writable node: error when isInit is false, doit with ItData when it is true, each case
         * cached on first use.
         */
        @GeneratedBy(BufferedRWPairBuiltins.WritableNode.class)
        static final class WritableNodeGen extends BufferedRWPairBuiltins.WritableNode {

            private static final StateField IT__WRITABLE_NODE_IT_STATE_0_UPDATER = StateField.create(ItData.lookup_(), "it_state_0_");
            private static final PyObjectCallMethodObjArgs INLINED_IT_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, IT__WRITABLE_NODE_IT_STATE_0_UPDATER.subUpdater(0, 10), ReferenceField.create(ItData.lookup_(), "it_callMethod__field1_", Node.class), ReferenceField.create(ItData.lookup_(), "it_callMethod__field2_", Node.class), ReferenceField.create(ItData.lookup_(), "it_callMethod__field3_", Node.class), ReferenceField.create(ItData.lookup_(), "it_callMethod__field4_", Node.class), ReferenceField.create(ItData.lookup_(), "it_callMethod__field5_", Node.class), ReferenceField.create(ItData.lookup_(), "it_callMethod__field6_", Node.class), ReferenceField.create(ItData.lookup_(), "it_callMethod__field7_", Node.class), ReferenceField.create(ItData.lookup_(), "it_callMethod__field8_", Node.class), ReferenceField.create(ItData.lookup_(), "it_callMethod__field9_", Node.class), ReferenceField.create(ItData.lookup_(), "it_callMethod__field10_", Node.class), ReferenceField.create(ItData.lookup_(), "it_callMethod__field11_", Node.class)));

            @CompilationFinal private int state_0_;
            @Child private PRaiseNode error_raiseNode_;
            @Child private ItData it_cache;

            private WritableNodeGen() {
            }

            /**
             * The receiver is the only input; a non-PRWPair receiver is never served here and ends
             * in the exception after the slow path.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                {
                    int state_0 = state_0_;
                    if (state_0 != 0) {
                        if (arg0Value instanceof PRWPair) {
                            PRWPair arg0Value_ = (PRWPair) arg0Value;
                            if ((state_0 & 0b1) != 0) {
                                PRaiseNode raiseNode__ = this.error_raiseNode_;
                                if (raiseNode__ != null && !isInit(arg0Value_)) {
                                    return error(frameValue, arg0Value_, raiseNode__);
                                }
                            }
                            if ((state_0 & 0b10) != 0) {
                                ItData s1_ = this.it_cache;
                                if (s1_ != null) {
                                    if (isInit(arg0Value_)) {
                                        Node inliningTarget__ = s1_;
                                        return doit(frameValue, arg0Value_, inliningTarget__, INLINED_IT_CALL_METHOD_);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Trace on a fresh node with an uninitialized pair: state is 0, the first branch
             * creates the raise node, state becomes 0b01 and error is called.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PRWPair) {
                    PRWPair arg0Value_ = (PRWPair) arg0Value;
                    if (!isInit(arg0Value_)) {
                        PRaiseNode raiseNode__ = (this.insert((PRaiseNode.create())));
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.error_raiseNode_ = raiseNode__;
                        state_0 = state_0 | 0b1;
                        this.state_0_ = state_0;
                        return error(frameValue, arg0Value_, raiseNode__);
                    }
                    Node inliningTarget__ = null;
                    if (isInit(arg0Value_)) {
                        ItData s1_ = this.insert(new ItData());
                        inliningTarget__ = s1_;
                        VarHandle.storeStoreFence();
                        this.it_cache = s1_;
                        state_0 = state_0 | 0b10;
                        this.state_0_ = state_0;
                        return doit(frameValue, arg0Value_, inliningTarget__, INLINED_IT_CALL_METHOD_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        private WritableNodeFactory() {
        }

        @Override
        public Class<BufferedRWPairBuiltins.WritableNode> getNodeClass() {
            return BufferedRWPairBuiltins.WritableNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public BufferedRWPairBuiltins.WritableNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BufferedRWPairBuiltins.WritableNode> getInstance() {
            return WRITABLE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BufferedRWPairBuiltins.WritableNode create() {
            return new WritableNodeGen();
        }

    }
    /**
     * Factory for the close node, whose node needs no isInit check and has a single case for any
     * PRWPair receiver.
     */
    @GeneratedBy(BufferedRWPairBuiltins.CloseNode.class)
    static final class CloseNodeFactory implements NodeFactory<BufferedRWPairBuiltins.CloseNode> {

        private static final CloseNodeFactory CLOSE_NODE_FACTORY_INSTANCE = new CloseNodeFactory();

        /**
         * Close node: one case that passes two call helpers, a condition profile, a branch
         * profile, an exception-chaining helper and a raise helper, all inlined into this node, to
         * close.
         */
        @GeneratedBy(BufferedRWPairBuiltins.CloseNode.class)
        static final class CloseNodeGen extends BufferedRWPairBuiltins.CloseNode {

            /**
             * A single state int carries everything: bit 0 for the case and the remaining used
             * bits for the six inlined helpers.
             */
            private static final StateField STATE_0_CloseNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The chaining helper takes 4 bits starting at 24 (bits 24 to 27) and one reference
             * field.
             */
            private static final PyErrChainExceptions INLINED_CHAIN_EXCEPTIONS_ = PyErrChainExceptionsNodeGen.inline(InlineTarget.create(PyErrChainExceptions.class, STATE_0_CloseNode_UPDATER.subUpdater(24, 4), ReferenceField.create(MethodHandles.lookup(), "chainExceptions__field1_", Node.class)));
            /**
             * Reader call helper: bits 1 to 10, right after the case bit, with eleven reference
             * fields of its own.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_READER_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_CloseNode_UPDATER.subUpdater(1, 10), ReferenceField.create(MethodHandles.lookup(), "callMethodReader__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethodReader__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethodReader__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethodReader__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethodReader__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethodReader__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethodReader__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethodReader__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethodReader__field9_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethodReader__field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethodReader__field11_", Node.class)));
            /**
             * Writer call helper: bits 11 to 20, since 1 + 10 = 11, with a separate set of eleven
             * fields.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_WRITER_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_CloseNode_UPDATER.subUpdater(11, 10), ReferenceField.create(MethodHandles.lookup(), "callMethodWriter__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethodWriter__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethodWriter__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethodWriter__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethodWriter__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethodWriter__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethodWriter__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethodWriter__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethodWriter__field9_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethodWriter__field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethodWriter__field11_", Node.class)));
            /**
             * Branch profile: the single bit 23, placed after the 2-bit condition profile (21 + 2
             * = 23).
             */
            private static final InlinedBranchProfile INLINED_HAS_EXCEPTION_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_CloseNode_UPDATER.subUpdater(23, 1)));
            /**
             * Condition profile: bits 21 and 22, directly after the writer helper's range (11 + 10
             * = 21).
             */
            private static final InlinedConditionProfile INLINED_GOT_EXCEPTION_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_CloseNode_UPDATER.subUpdater(21, 2)));
            /**
             * Raise helper: bit 28, after the chaining helper's range (24 + 4 = 28), plus one
             * reference field; in total state_0_ uses bits 0 to 28.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_CloseNode_UPDATER.subUpdater(28, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Bit 0 marks the close case as active; every other used bit is written by the inlined
             * helpers through their sub-updaters.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node callMethodReader__field1_;
            @Child @UnsafeAccessedField private Node callMethodReader__field2_;
            @Child @UnsafeAccessedField private Node callMethodReader__field3_;
            @Child @UnsafeAccessedField private Node callMethodReader__field4_;
            @Child @UnsafeAccessedField private Node callMethodReader__field5_;
            @Child @UnsafeAccessedField private Node callMethodReader__field6_;
            @Child @UnsafeAccessedField private Node callMethodReader__field7_;
            @Child @UnsafeAccessedField private Node callMethodReader__field8_;
            @Child @UnsafeAccessedField private Node callMethodReader__field9_;
            @Child @UnsafeAccessedField private Node callMethodReader__field10_;
            @Child @UnsafeAccessedField private Node callMethodReader__field11_;
            @Child @UnsafeAccessedField private Node callMethodWriter__field1_;
            @Child @UnsafeAccessedField private Node callMethodWriter__field2_;
            @Child @UnsafeAccessedField private Node callMethodWriter__field3_;
            @Child @UnsafeAccessedField private Node callMethodWriter__field4_;
            @Child @UnsafeAccessedField private Node callMethodWriter__field5_;
            @Child @UnsafeAccessedField private Node callMethodWriter__field6_;
            @Child @UnsafeAccessedField private Node callMethodWriter__field7_;
            @Child @UnsafeAccessedField private Node callMethodWriter__field8_;
            @Child @UnsafeAccessedField private Node callMethodWriter__field9_;
            @Child @UnsafeAccessedField private Node callMethodWriter__field10_;
            @Child @UnsafeAccessedField private Node callMethodWriter__field11_;
            /**
             * Single reference slot of the exception-chaining helper.
             */
            @Child @UnsafeAccessedField private Node chainExceptions__field1_;
            /**
             * Single reference slot of the inlined raise helper.
             */
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private CloseNodeGen() {
            }

            /**
             * The fast path needs only bit 0 and a PRWPair receiver, since this case has no cached
             * field that could still be unpublished.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                {
                    int state_0 = state_0_;
                    // No null checks follow the bit test, because all helper storage lives in this
                    // node's own fields.
                    if ((state_0 & 0b1) != 0) {
                        if (arg0Value instanceof PRWPair) {
                            PRWPair arg0Value_ = (PRWPair) arg0Value;
                            // This node itself is the inlining target, as every inlined helper
                            // here was given descriptors on this class.
                            Node inliningTarget__ = this;
                            return close(frameValue, arg0Value_, inliningTarget__, INLINED_CALL_METHOD_READER_, INLINED_CALL_METHOD_WRITER_, INLINED_GOT_EXCEPTION_, INLINED_HAS_EXCEPTION_, INLINED_CHAIN_EXCEPTIONS_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Sets bit 0 and calls close; no child node is created, so no fence is needed before
             * the state write.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PRWPair) {
                    PRWPair arg0Value_ = (PRWPair) arg0Value;
                    inliningTarget__ = this;
                    // The bit is OR-ed in, so bits the helpers have already written in 1 to 28 are
                    // kept.
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return close(frameValue, arg0Value_, inliningTarget__, INLINED_CALL_METHOD_READER_, INLINED_CALL_METHOD_WRITER_, INLINED_GOT_EXCEPTION_, INLINED_HAS_EXCEPTION_, INLINED_CHAIN_EXCEPTIONS_, INLINED_RAISE_NODE_);
                }
                // Only a non-PRWPair receiver gets here; every PRWPair matches the single case
                // above.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        private CloseNodeFactory() {
        }

        @Override
        public Class<BufferedRWPairBuiltins.CloseNode> getNodeClass() {
            return BufferedRWPairBuiltins.CloseNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public BufferedRWPairBuiltins.CloseNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BufferedRWPairBuiltins.CloseNode> getInstance() {
            return CLOSE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BufferedRWPairBuiltins.CloseNode create() {
            return new CloseNodeGen();
        }

    }
    /**
     * Factory for the isatty node, a singleton like the others.
     */
    @GeneratedBy(BufferedRWPairBuiltins.IsAttyNode.class)
    static final class IsAttyNodeFactory implements NodeFactory<BufferedRWPairBuiltins.IsAttyNode> {

        private static final IsAttyNodeFactory IS_ATTY_NODE_FACTORY_INSTANCE = new IsAttyNodeFactory();

        /**
         * Isatty node: one case for any PRWPair that passes writer and reader call helpers, a
         * cached IsNode and a condition profile to doit.
         */
        @GeneratedBy(BufferedRWPairBuiltins.IsAttyNode.class)
        static final class IsAttyNodeGen extends BufferedRWPairBuiltins.IsAttyNode {

            /**
             * One state int: bit 0 for the case, bits 1 to 10 for the writer helper, 11 to 20 for
             * the reader helper and 21 to 22 for the profile.
             */
            private static final StateField STATE_0_IsAttyNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Reader helper at offset 11 with length 10; here the reader comes after the writer,
             * the reverse of the close node's layout.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_READER_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_IsAttyNode_UPDATER.subUpdater(11, 10), ReferenceField.create(MethodHandles.lookup(), "callMethodReader__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethodReader__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethodReader__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethodReader__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethodReader__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethodReader__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethodReader__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethodReader__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethodReader__field9_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethodReader__field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethodReader__field11_", Node.class)));
            /**
             * Condition profile with 2 bits at 21, right after the reader helper's range (11 + 10
             * = 21).
             */
            private static final InlinedConditionProfile INLINED_IS_SAME_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_IsAttyNode_UPDATER.subUpdater(21, 2)));
            /**
             * Writer helper at offset 1 with length 10, directly after the case bit.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_WRITER_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_IsAttyNode_UPDATER.subUpdater(1, 10), ReferenceField.create(MethodHandles.lookup(), "callMethodWriter__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethodWriter__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethodWriter__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethodWriter__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethodWriter__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethodWriter__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethodWriter__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethodWriter__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethodWriter__field9_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethodWriter__field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethodWriter__field11_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node callMethodWriter__field1_;
            @Child @UnsafeAccessedField private Node callMethodWriter__field2_;
            @Child @UnsafeAccessedField private Node callMethodWriter__field3_;
            @Child @UnsafeAccessedField private Node callMethodWriter__field4_;
            @Child @UnsafeAccessedField private Node callMethodWriter__field5_;
            @Child @UnsafeAccessedField private Node callMethodWriter__field6_;
            @Child @UnsafeAccessedField private Node callMethodWriter__field7_;
            @Child @UnsafeAccessedField private Node callMethodWriter__field8_;
            @Child @UnsafeAccessedField private Node callMethodWriter__field9_;
            @Child @UnsafeAccessedField private Node callMethodWriter__field10_;
            @Child @UnsafeAccessedField private Node callMethodWriter__field11_;
            @Child @UnsafeAccessedField private Node callMethodReader__field1_;
            @Child @UnsafeAccessedField private Node callMethodReader__field2_;
            @Child @UnsafeAccessedField private Node callMethodReader__field3_;
            @Child @UnsafeAccessedField private Node callMethodReader__field4_;
            @Child @UnsafeAccessedField private Node callMethodReader__field5_;
            @Child @UnsafeAccessedField private Node callMethodReader__field6_;
            @Child @UnsafeAccessedField private Node callMethodReader__field7_;
            @Child @UnsafeAccessedField private Node callMethodReader__field8_;
            @Child @UnsafeAccessedField private Node callMethodReader__field9_;
            @Child @UnsafeAccessedField private Node callMethodReader__field10_;
            @Child @UnsafeAccessedField private Node callMethodReader__field11_;
            /**
             * Regular child node, not inlined, created on first use; its non-null value is part of
             * the fast-path test.
             */
            @Child private IsNode isNode_;

            private IsAttyNodeGen() {
            }

            /**
             * The fast path needs bit 0, a PRWPair receiver and a visible IsNode; the inlined
             * helpers need no checks since they live in this node's fields.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                {
                    int state_0 = state_0_;
                    if ((state_0 & 0b1) != 0) {
                        if (arg0Value instanceof PRWPair) {
                            PRWPair arg0Value_ = (PRWPair) arg0Value;
                            // A null here means the bit was seen before the IsNode write, so the
                            // call is handed to the slow path.
                            IsNode isNode__ = this.isNode_;
                            if (isNode__ != null) {
                                Node inliningTarget__ = this;
                                return doit(frameValue, arg0Value_, inliningTarget__, INLINED_CALL_METHOD_WRITER_, INLINED_CALL_METHOD_READER_, isNode__, INLINED_IS_SAME_PROFILE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Creates and adopts the IsNode, fences, stores it, sets bit 0 and calls doit; the
             * order keeps the fast path from seeing the bit without the node.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PRWPair) {
                    PRWPair arg0Value_ = (PRWPair) arg0Value;
                    inliningTarget__ = this;
                    // insert makes the IsNode a child of this node before it is published in
                    // isNode_.
                    IsNode isNode__ = (this.insert((IsNode.create())));
                    Objects.requireNonNull(isNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.isNode_ = isNode__;
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return doit(frameValue, arg0Value_, inliningTarget__, INLINED_CALL_METHOD_WRITER_, INLINED_CALL_METHOD_READER_, isNode__, INLINED_IS_SAME_PROFILE_);
                }
                // Only a non-PRWPair receiver reaches this; a PRWPair always matches the single
                // case.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        private IsAttyNodeFactory() {
        }

        @Override
        public Class<BufferedRWPairBuiltins.IsAttyNode> getNodeClass() {
            return BufferedRWPairBuiltins.IsAttyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public BufferedRWPairBuiltins.IsAttyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BufferedRWPairBuiltins.IsAttyNode> getInstance() {
            return IS_ATTY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BufferedRWPairBuiltins.IsAttyNode create() {
            return new IsAttyNodeGen();
        }

    }
    /**
     * Factory for the closed node, which chooses its case by the pair's writer rather than by
     * isInit.
     */
    @GeneratedBy(BufferedRWPairBuiltins.ClosedNode.class)
    static final class ClosedNodeFactory implements NodeFactory<BufferedRWPairBuiltins.ClosedNode> {

        private static final ClosedNodeFactory CLOSED_NODE_FACTORY_INSTANCE = new ClosedNodeFactory();

        /**
         * Closed node: doit with an inlined attribute getter when the receiver is a PRWPair with a
         * non-null writer, and error with a cached raise node for every other receiver.
         */
        @GeneratedBy(BufferedRWPairBuiltins.ClosedNode.class)
        static final class ClosedNodeGen extends BufferedRWPairBuiltins.ClosedNode {

            private static final StateField STATE_0_ClosedNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The attribute-getter helper uses bits 2 and 3 (offset 2, length 2), above the two
             * case bits 0 and 1, plus two reference fields.
             */
            private static final PyObjectGetAttr INLINED_IT_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineTarget.create(PyObjectGetAttr.class, STATE_0_ClosedNode_UPDATER.subUpdater(2, 2), ReferenceField.create(MethodHandles.lookup(), "it_getAttr__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "it_getAttr__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node it_getAttr__field1_;
            @Child @UnsafeAccessedField private Node it_getAttr__field2_;
            /**
             * Raise node of the fallback case, created on its first use.
             */
            @Child private PRaiseNode fallback_raiseNode_;

            private ClosedNodeGen() {
            }

            /**
             * True exactly when doit's guard fails: for any receiver that is not a PRWPair, and
             * for a PRWPair whose getWriter() returns null.
             */
            private boolean fallbackGuard_(Object arg0Value) {
                if (arg0Value instanceof PRWPair) {
                    PRWPair arg0Value_ = (PRWPair) arg0Value;
                    // A non-null writer means doit applies, so the fallback must not.
                    if (arg0Value_.getWriter() != null) {
                        return false;
                    }
                }
                // Non-PRWPair values, null included, reach this line and are treated as fallback
                // inputs.
                return true;
            }

            /**
             * Tries doit first, then the fallback; since the fallback covers every value doit
             * rejects, once both bits are set every call is served here.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                {
                    int state_0 = state_0_;
                    // 0b11 tests both case bits at once, so a node with neither case recorded goes
                    // straight to the slow path.
                    if ((state_0 & 0b11) != 0) {
                        if ((state_0 & 0b1) != 0) {
                            if (arg0Value instanceof PRWPair) {
                                PRWPair arg0Value_ = (PRWPair) arg0Value;
                                if (arg0Value_.getWriter() != null) {
                                    Node inliningTarget__ = this;
                                    return doit(frameValue, arg0Value_, inliningTarget__, INLINED_IT_GET_ATTR_);
                                }
                            }
                        }
                        // Bit 1 marks the fallback case; its raise node is checked for null in
                        // case its write is not yet visible.
                        if ((state_0 & 0b10) != 0) {
                            PRaiseNode raiseNode__ = this.fallback_raiseNode_;
                            if (raiseNode__ != null) {
                                // The guard is evaluated again on the raw argument, which error
                                // receives as an Object rather than as a PRWPair.
                                if (this.fallbackGuard_(arg0Value)) {
                                    return error(frameValue, arg0Value, raiseNode__);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Tries doit first and otherwise always takes the fallback, so unlike the other nodes
             * this slow path never throws UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PRWPair) {
                    PRWPair arg0Value_ = (PRWPair) arg0Value;
                    // A PRWPair with a null writer skips this branch and is handled by the
                    // fallback below.
                    if (arg0Value_.getWriter() != null) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1;
                        this.state_0_ = state_0;
                        return doit(frameValue, arg0Value_, inliningTarget__, INLINED_IT_GET_ATTR_);
                    }
                }
                // Reached for a non-PRWPair receiver or a pair without a writer; the raise node is
                // created, adopted and then published after the fence.
                PRaiseNode raiseNode__ = (this.insert((PRaiseNode.create())));
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fallback_raiseNode_ = raiseNode__;
                state_0 = state_0 | 0b10;
                this.state_0_ = state_0;
                // Example: a pair with a writer, then a plain object, move the state from 0b01 to
                // 0b11, and both kinds are then served without leaving compiled code.
                return error(frameValue, arg0Value, raiseNode__);
            }

        }

        private ClosedNodeFactory() {
        }

        @Override
        public Class<BufferedRWPairBuiltins.ClosedNode> getNodeClass() {
            return BufferedRWPairBuiltins.ClosedNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public BufferedRWPairBuiltins.ClosedNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Accessor for the shared closed factory, used in getFactories.
         */
        static NodeFactory<BufferedRWPairBuiltins.ClosedNode> getInstance() {
            return CLOSED_NODE_FACTORY_INSTANCE;
        }

        /**
         * Builds a fresh closed node with state 0, no raise node and no attribute-getter state.
         */
        @NeverDefault
        public static BufferedRWPairBuiltins.ClosedNode create() {
            return new ClosedNodeGen();
        }

    }
}
