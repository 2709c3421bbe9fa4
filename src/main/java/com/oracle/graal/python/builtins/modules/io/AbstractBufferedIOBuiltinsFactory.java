/*
 * Implements the execution nodes behind the buffered IO builtins: raising BlockingIOError,
 * rejecting calls on a buffered object whose isOK() is false, turning a buffer-size argument into
 * an int, and setting up a buffered object. Each node keeps a bitmask of the cases it has already
 * seen. Its execute method runs an active case directly when that case's guard holds. Otherwise it
 * calls transferToInterpreterAndInvalidate and then executeAndSpecialize, which creates any cached
 * helper node, publishes it behind a store-store fence, sets the case bit and runs the case. The
 * inline variants keep their bits and node references in fields of a host node through an
 * InlineTarget rather than in fields of their own.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.runtime.exception.PException;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds the node implementations for AbstractBufferedIOBuiltins as nested classes; callers obtain
 * instances only through the static create or inline methods.
 */
@GeneratedBy(AbstractBufferedIOBuiltins.class)
final class AbstractBufferedIOBuiltinsFactory {

    /**
     * Has a single case that calls raise with a cached PythonObjectFactory. The factory is created
     * on the first call and reused on every later call.
     */
    @GeneratedBy(AbstractBufferedIOBuiltins.RaiseBlockingIOError.class)
    public static final class RaiseBlockingIOErrorNodeGen extends AbstractBufferedIOBuiltins.RaiseBlockingIOError {

        /**
         * Bit 0 is set once factory_ has been stored; it is never cleared, so the node never
         * leaves this case after the first call.
         */
        @CompilationFinal private int state_0_;

        /**
         * Held as a child so that the factory is adopted into this node's tree and takes part in
         * its compilation.
         */
        @Child private PythonObjectFactory factory_;

        private RaiseBlockingIOErrorNodeGen() {
        }

        @Override
        protected PException execute(Node inliningTarget, Object b, TruffleString string, int restPreviouslyWritten) {
            int state_0 = state_0_;
            // The fast path needs both the state bit and a non-null factory, so a thread that sees
            // the bit before the field write still takes the slow path instead of passing null to
            // raise.
            if (state_0 != 0 && (this.factory_ != null)) {
                return raise(inliningTarget, b, string, restPreviouslyWritten, this.factory_);
            }
            // Invalidates any compiled code before specializing, because compiled code assumed the
            // state that is about to change.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, b, string, restPreviouslyWritten);
        }

        private PException executeAndSpecialize(Node inliningTarget, Object b, TruffleString string, int restPreviouslyWritten) {
            int state_0 = state_0_;
            // insert adopts the new factory as a child of this node before it is published.
            PythonObjectFactory factoryThreadLocal = insert((PythonObjectFactory.create()));
            Objects.requireNonNull(factoryThreadLocal, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the factory's initialization before the field write, so another
            // thread that reads a non-null factory_ sees a fully built object.
            VarHandle.storeStoreFence();
            this.factory_ = factoryThreadLocal;
            // The bit is set after the field is stored; later fast-path calls then find both the
            // bit and the factory and skip specializing.
            state_0_ = state_0 = state_0 | 0b1;
            return raise(inliningTarget, b, string, restPreviouslyWritten, factoryThreadLocal);
        }

        @NeverDefault
        public static AbstractBufferedIOBuiltins.RaiseBlockingIOError create() {
            return new RaiseBlockingIOErrorNodeGen();
        }
    }

    /**
     * Supplies a RaiseBlockingIOError node only when it is first needed, so a host that rarely
     * raises does not build the node up front.
     */
    @GeneratedBy(AbstractBufferedIOBuiltins.LazyRaiseBlockingIOError.class)
    public static final class LazyRaiseBlockingIOErrorNodeGen {

        /**
         * The host must reserve one state bit and one node reference field; inline binds this
         * instance to those fields of the given target.
         */
        @NeverDefault
        public static AbstractBufferedIOBuiltins.LazyRaiseBlockingIOError inline(@SuppressWarnings("unused") @RequiredFields({@RequiredField(bits = 1, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(AbstractBufferedIOBuiltins.LazyRaiseBlockingIOError.class)
        @DenyReplace
        private static final class Inlined extends AbstractBufferedIOBuiltins.LazyRaiseBlockingIOError implements UnadoptableNode {

            /**
             * Reads and writes the one reserved bit inside the host node's state, not a field of
             * this object.
             */
            private final StateField stateField;
            /**
             * Points at the host field that holds the lazily created RaiseBlockingIOError.
             */
            private final ReferenceField<AbstractBufferedIOBuiltins.RaiseBlockingIOError> nodeField;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(AbstractBufferedIOBuiltins.LazyRaiseBlockingIOError.class);
                // Index 0 of the required fields is the state field, and only 1 bit of it is
                // claimed; index 1 is the node reference.
                this.stateField = target.getState(0, 1);
                this.nodeField = target.getReference(1, AbstractBufferedIOBuiltins.RaiseBlockingIOError.class);
            }

            @Override
            protected AbstractBufferedIOBuiltins.RaiseBlockingIOError execute(Node inliningTarget) {
                int state = stateField.get(inliningTarget);
                // Both the bit and a non-null stored node are required, for the same reason as in
                // the plain node: a thread can see the bit before the reference.
                if ((state) != 0 /* is-active doIt(RaiseBlockingIOError) */ && (nodeField.get(inliningTarget) != null)) {
                    return doIt(nodeField.get(inliningTarget));
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget);
            }

            private AbstractBufferedIOBuiltins.RaiseBlockingIOError executeAndSpecialize(Node inliningTarget) {
                int state = stateField.get(inliningTarget);
                // The new node is inserted into inliningTarget, the host, because this Inlined
                // object is an UnadoptableNode and cannot own children.
                AbstractBufferedIOBuiltins.RaiseBlockingIOError nodeInlineAndSet = inliningTarget.insert((RaiseBlockingIOErrorNodeGen.create()));
                Objects.requireNonNull(nodeInlineAndSet, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the created node fully visible before its reference is stored in
                // the host field.
                VarHandle.storeStoreFence();
                nodeField.set(inliningTarget, nodeInlineAndSet);
                // Once set, this bit makes every later execute return the stored node without
                // creating another.
                state = state | 0b1 /* add-active doIt(RaiseBlockingIOError) */;
                stateField.set(inliningTarget, state);
                return doIt(nodeInlineAndSet);
            }
        }
    }

    /**
     * Accepts only a PBuffered whose isOK() returns false and hands it to initError with a cached
     * PRaiseNode. Any other value reaches the UnsupportedSpecializationException at the end of
     * executeAndSpecialize.
     */
    @GeneratedBy(AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.class)
    static final class PythonUnaryWithInitErrorBuiltinNodeGen extends AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode {

        /**
         * Bit 0 is set the first time a not-OK PBuffered arrives, which is also when raiseNode is
         * created.
         */
        @CompilationFinal private int state_0_;

        @Child private PRaiseNode raiseNode;

        private PythonUnaryWithInitErrorBuiltinNodeGen() {
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object selfValue) {
            int state_0 = state_0_;
            // Both the type test and the isOK test run on every call, even after specializing; the
            // state bit alone does not select the case.
            if (state_0 != 0 && (selfValue instanceof PBuffered)) {
                PBuffered self = (PBuffered) selfValue;
                // When isOK() is true the fast path falls through to executeAndSpecialize, which
                // finds no matching case for that object and throws.
                if ((this.raiseNode != null) && !(self.isOK())) {
                    return initError(self, this.raiseNode);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(selfValue);
        }

        private Object executeAndSpecialize(Object selfValue) {
            int state_0 = state_0_;
            if (selfValue instanceof PBuffered) {
                PBuffered self = (PBuffered) selfValue;
                if (!(self.isOK())) {
                    // The raise node is created only for the first not-OK call, not when the node
                    // is constructed.
                    PRaiseNode raiseNodeThreadLocal = insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseNodeThreadLocal, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.raiseNode = raiseNodeThreadLocal;
                    state_0_ = state_0 = state_0 | 0b1;
                    return initError(self, raiseNodeThreadLocal);
                }
            }
            // Reached for a non-PBuffered self, or a PBuffered whose isOK() is true; the exception
            // carries the argument so the caller can report it.
            throw new UnsupportedSpecializationException(this, null, selfValue);
        }

        @NeverDefault
        public static AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode create() {
            return new PythonUnaryWithInitErrorBuiltinNodeGen();
        }
    }

    /**
     * Same dispatch as the unary node, with one extra argument passed through to initError
     * unchanged and never checked here.
     */
    @GeneratedBy(AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorBuiltinNode.class)
    static final class PythonBinaryWithInitErrorBuiltinNodeGen extends AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorBuiltinNode {

        @CompilationFinal private int state_0_;

        @Child private PRaiseNode raiseNode;

        private PythonBinaryWithInitErrorBuiltinNodeGen() {
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object selfValue, Object argValue) {
            int state_0 = state_0_;
            // Only self is tested; argValue can be any object, including null, and still reach
            // initError.
            if (state_0 != 0 && (selfValue instanceof PBuffered)) {
                PBuffered self = (PBuffered) selfValue;
                if ((this.raiseNode != null) && !(self.isOK())) {
                    return initError(self, argValue, this.raiseNode);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(selfValue, argValue);
        }

        private Object executeAndSpecialize(Object selfValue, Object argValue) {
            int state_0 = state_0_;
            if (selfValue instanceof PBuffered) {
                PBuffered self = (PBuffered) selfValue;
                if (!(self.isOK())) {
                    PRaiseNode raiseNodeThreadLocal = insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseNodeThreadLocal, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.raiseNode = raiseNodeThreadLocal;
                    state_0_ = state_0 = state_0 | 0b1;
                    return initError(self, argValue, raiseNodeThreadLocal);
                }
            }
            // Both arguments are recorded in the exception even though only self decided the
            // outcome.
            throw new UnsupportedSpecializationException(this, null, selfValue, argValue);
        }

        @NeverDefault
        public static AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorBuiltinNode create() {
            return new PythonBinaryWithInitErrorBuiltinNodeGen();
        }
    }

    /**
     * Same cases as the binary node, but entered through executeWithoutClinic, so objectValue
     * arrives here already in the form the caller passes.
     */
    @GeneratedBy(AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorClinicBuiltinNode.class)
    static final class PythonBinaryWithInitErrorClinicBuiltinNodeGen extends AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorClinicBuiltinNode {

        @CompilationFinal private int state_0_;

        @Child private PRaiseNode raiseNode;

        private PythonBinaryWithInitErrorClinicBuiltinNodeGen() {
        }

        @Override
        protected Object executeWithoutClinic(VirtualFrame frameValue, Object selfValue, Object objectValue) {
            int state_0 = state_0_;
            if (state_0 != 0 && (selfValue instanceof PBuffered)) {
                PBuffered self = (PBuffered) selfValue;
                if ((this.raiseNode != null) && !(self.isOK())) {
                    // objectValue goes straight to initError; only self's type and isOK state
                    // choose this case.
                    return initError(self, objectValue, this.raiseNode);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(selfValue, objectValue);
        }

        private Object executeAndSpecialize(Object selfValue, Object objectValue) {
            int state_0 = state_0_;
            if (selfValue instanceof PBuffered) {
                PBuffered self = (PBuffered) selfValue;
                if (!(self.isOK())) {
                    PRaiseNode raiseNodeThreadLocal = insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseNodeThreadLocal, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.raiseNode = raiseNodeThreadLocal;
                    state_0_ = state_0 = state_0 | 0b1;
                    return initError(self, objectValue, raiseNodeThreadLocal);
                }
            }
            // As in the other init-error nodes, an OK buffer or a non-PBuffered self ends here.
            throw new UnsupportedSpecializationException(this, null, selfValue, objectValue);
        }

        @NeverDefault
        public static AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorClinicBuiltinNode create() {
            return new PythonBinaryWithInitErrorClinicBuiltinNodeGen();
        }
    }

    /**
     * Turns a buffer-size argument into an int: a PNone goes to doInit, a boxed Integer to doInt,
     * and any other value to doOther, which uses a PyNumberAsSizeNode.
     */
    @GeneratedBy(AbstractBufferedIOBuiltins.InitBufferSizeNode.class)
    public static final class InitBufferSizeNodeGen {

        /**
         * Eight state bits are reserved: bits 0 to 2 for this node's three cases and bits 3 to 7
         * for the nested size node. The two node references are handed entirely to that nested
         * node.
         */
        @NeverDefault
        public static AbstractBufferedIOBuiltins.InitBufferSizeNode inline(@SuppressWarnings("unused") @RequiredFields({@RequiredField(bits = 8, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class),
                        @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(AbstractBufferedIOBuiltins.InitBufferSizeNode.class)
        @DenyReplace
        private static final class Inlined extends AbstractBufferedIOBuiltins.InitBufferSizeNode implements UnadoptableNode {

            private final StateField stateField;
            private final ReferenceField<Node> fallbackAsSizeNodeField1;
            private final ReferenceField<Node> fallbackAsSizeNodeField2;
            /**
             * This nested node keeps no state of its own; it works on the host's fields through
             * the bits and references passed to it below.
             */
            private final PyNumberAsSizeNode fallbackAsSizeNode;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(AbstractBufferedIOBuiltins.InitBufferSizeNode.class);
                this.stateField = target.getState(0, 8);
                this.fallbackAsSizeNodeField1 = target.getReference(1, Node.class);
                this.fallbackAsSizeNodeField2 = target.getReference(2, Node.class);
                // subUpdater(3, 5) gives the nested node bits 3 through 7 of the shared state, so
                // its updates never touch bits 0 to 2 used here.
                this.fallbackAsSizeNode = PyNumberAsSizeNodeGen.inline(InlineTarget.create(PyNumberAsSizeNode.class, stateField.subUpdater(3, 5),
                                fallbackAsSizeNodeField1, fallbackAsSizeNodeField2));
            }

            /**
             * Sends a PNone or Integer to doOther only while that value's own case is already
             * active. If a PNone or Integer arrives while its own case is inactive, this returns
             * false and execution respecializes. Example: state 0b100 with value Integer 5 fails
             * here, and executeAndSpecialize sets 0b110 and calls doInt(5).
             */
            private boolean fallbackGuard_(int state, Node inliningTarget, Object value) {
                if ((state & 0b1) == 0 /* is-not-active doInit(PNone) */ && (value instanceof PNone)) {
                    return false;
                }
                if ((state & 0b10) == 0 /* is-not-active doInt(int) */ && (value instanceof Integer)) {
                    return false;
                }
                return true;
            }

            @Override
            public int execute(VirtualFrame frameValue, Node inliningTarget, Object value) {
                int state = stateField.get(inliningTarget);
                // The mask 0b111 covers only this node's three case bits; bits 3 to 7 belong to
                // the nested size node and must not count as an active case.
                if ((state & 0b111) != 0 /* is-active doInit(PNone) || doInt(int) || doOther(VirtualFrame, Node, Object, PyNumberAsSizeNode) */) {
                    if ((state & 0b1) != 0 /* is-active doInit(PNone) */ && (value instanceof PNone)) {
                        PNone valueAsVNone = (PNone) value;
                        return doInit(valueAsVNone);
                    } else if ((state & 0b10) != 0 /* is-active doInt(int) */ && (value instanceof Integer)) {
                        // Unboxes the Integer; the instanceof test above guarantees the cast
                        // cannot fail.
                        int valueAsInt = (int)value;
                        return doInt(valueAsInt);
                    } else if ((state & 0b100) != 0 /* is-active doOther(VirtualFrame, Node, Object, PyNumberAsSizeNode) */ && fallbackGuard_(state, inliningTarget, value)) {
                        // The assertion checks that the reference fields really belong to this
                        // inliningTarget before the nested node reads them.
                        assert (InlineSupport.validate(inliningTarget, stateField, fallbackAsSizeNodeField1, fallbackAsSizeNodeField2));
                        return doOther(frameValue, inliningTarget, value, fallbackAsSizeNode);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, value);
            }

            private int executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, Object value) {
                int state = stateField.get(inliningTarget);
                // Cases are tried in the order PNone, Integer, then fallback, and the fallback
                // accepts everything, so this method always returns a value or passes on whatever
                // doOther throws.
                if (value instanceof PNone) {
                    PNone valueCast0 = (PNone) value;
                    state = state | 0b1 /* add-active doInit(PNone) */;
                    stateField.set(inliningTarget, state);
                    return doInit(valueCast0);
                } else if (value instanceof Integer) {
                    int valueCast1 = (int)value;
                    state = state | 0b10 /* add-active doInt(int) */;
                    stateField.set(inliningTarget, state);
                    return doInt(valueCast1);
                }
                // The fallback bit is added alongside any bits already set, so a node that has
                // seen None, an int and a float ends with state 0b111.
                state = state | 0b100 /* add-active doOther(VirtualFrame, Node, Object, PyNumberAsSizeNode) */;
                stateField.set(inliningTarget, state);
                assert (InlineSupport.validate(inliningTarget, stateField, fallbackAsSizeNodeField1, fallbackAsSizeNodeField2));
                return doOther(frameValue, inliningTarget, value, fallbackAsSizeNode);
            }
        }
    }

    /**
     * Chooses between two cases by the sign of bufferSize: a positive size runs bufferedInit with
     * per-node BufferedInitData and an inlined RawTellIgnoreErrorNode, while zero or negative runs
     * bufferSizeError with a cached PRaiseNode.
     */
    @GeneratedBy(AbstractBufferedIOBuiltins.BufferedInitNode.class)
    public static final class BufferedInitNodeGen {

        /**
         * Locates the int field bufferedInit_state_0_ inside BufferedInitData by name, so that
         * field's name and type must stay as they are.
         */
        private static final StateField STATE_UPDATER = StateField.create(BufferedInitData.lookup_(), "bufferedInit_state_0_");

        /**
         * The host reserves 2 state bits, one reference for the BufferedInitData cache and one for
         * the raise node.
         */
        @NeverDefault
        public static AbstractBufferedIOBuiltins.BufferedInitNode inline(@SuppressWarnings("unused") @RequiredFields({@RequiredField(bits = 2, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class),
                        @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(AbstractBufferedIOBuiltins.BufferedInitNode.class)
        @DenyReplace
        private static final class Inlined extends AbstractBufferedIOBuiltins.BufferedInitNode implements UnadoptableNode {

            private final StateField stateField;
            private final ReferenceField<BufferedInitData> cache;
            private final ReferenceField<PRaiseNode> raiseNodeField;
            /**
             * Its state and twelve node references live in a BufferedInitData object, not in the
             * host, so the host needs only a single reference field for all of them.
             */
            private final BufferedIONodes.RawTellIgnoreErrorNode rawTellNode;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(AbstractBufferedIOBuiltins.BufferedInitNode.class);
                this.stateField = target.getState(0, 2);
                this.cache = target.getReference(1, BufferedInitData.class);
                this.raiseNodeField = target.getReference(2, PRaiseNode.class);
                // subUpdater(0, 15) gives the tell node bits 0 to 14 of BufferedInitData's state;
                // each of the twelve references is found by its field name, so these strings must
                // match the field declarations exactly.
                this.rawTellNode = BufferedIONodesFactory.RawTellIgnoreErrorNodeGen.inline(InlineTarget.create(BufferedIONodes.RawTellIgnoreErrorNode.class, STATE_UPDATER.subUpdater(0, 15), ReferenceField.create(
                                BufferedInitData.lookup_(), "bufferedInit_rawTellNode__field1_", Node.class), ReferenceField.create(BufferedInitData.lookup_(), "bufferedInit_rawTellNode__field2_", Node.class),
                                ReferenceField.create(BufferedInitData.lookup_(), "bufferedInit_rawTellNode__field3_", Node.class), ReferenceField.create(BufferedInitData.lookup_(), "bufferedInit_rawTellNode__field4_",
                                                Node.class),
                                ReferenceField.create(BufferedInitData.lookup_(), "bufferedInit_rawTellNode__field5_", Node.class), ReferenceField.create(BufferedInitData.lookup_(), "bufferedInit_rawTellNode__field6_",
                                                Node.class),
                                ReferenceField.create(BufferedInitData.lookup_(), "bufferedInit_rawTellNode__field7_", Node.class), ReferenceField.create(BufferedInitData.lookup_(), "bufferedInit_rawTellNode__field8_",
                                                Node.class),
                                ReferenceField.create(BufferedInitData.lookup_(), "bufferedInit_rawTellNode__field9_", Node.class), ReferenceField.create(BufferedInitData.lookup_(), "bufferedInit_rawTellNode__field10_",
                                                Node.class),
                                ReferenceField.create(BufferedInitData.lookup_(), "bufferedInit_rawTellNode__field11_", Node.class), ReferenceField.create(BufferedInitData.lookup_(), "bufferedInit_rawTellNode__field12_",
                                                Node.class)));
            }

            @Override
            public void execute(VirtualFrame frameValue, Node inliningTarget, PBuffered self, int bufferSize, PythonObjectFactory factory) {
                int state = stateField.get(inliningTarget);
                if (state != 0 /* is-active bufferedInit(...) || bufferSizeError(...) */) {
                    // The guard bufferSize > 0 is checked again on every call, so a node with both
                    // bits set still picks the case by the current size.
                    if ((state & 0b1) != 0 /* is-active bufferedInit(VirtualFrame, Node, PBuffered, int, PythonObjectFactory, RawTellIgnoreErrorNode) */ && (cache.get(inliningTarget) != null) && (bufferSize > 0)) {
                        BufferedInitData bufferedInitData = cache.get(inliningTarget);
                        // The BufferedInitData object is passed in place of the host, because it
                        // holds the fields the tell node works on.
                        bufferedInit(frameValue, bufferedInitData, self, bufferSize, factory, this.rawTellNode);
                        return;
                    }
                    // A size of zero or less goes here only once the raise node has been stored;
                    // otherwise execution falls through to specialize.
                    if ((state & 0b10) != 0 /* is-active bufferSizeError(PBuffered, int, PythonObjectFactory, PRaiseNode) */ && (raiseNodeField.get(inliningTarget) != null) && (bufferSize <= 0)) {
                        bufferSizeError(self, bufferSize, factory, raiseNodeField.get(inliningTarget));
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, inliningTarget, self, bufferSize, factory);
            }

            private void executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, PBuffered self, int bufferSize, PythonObjectFactory factory) {
                int state = stateField.get(inliningTarget);
                BufferedInitData bufferedInitDataThreadLocal;
                // A size of 8192 takes this branch and creates the cache; a size of 0 or -1 skips
                // to the error branch below.
                if (bufferSize > 0) {
                    // A new BufferedInitData is created and adopted by the host the first time a
                    // positive size is seen; later positive calls reuse it through the cache
                    // field.
                    bufferedInitDataThreadLocal = inliningTarget.insert((new BufferedInitData()));
                    // The fence makes the new data node fully visible before the cache field is
                    // written.
                    VarHandle.storeStoreFence();
                    cache.set(inliningTarget, bufferedInitDataThreadLocal);
                    state = state | 0b1 /* add-active bufferedInit(VirtualFrame, Node, PBuffered, int, PythonObjectFactory, RawTellIgnoreErrorNode) */;
                    stateField.set(inliningTarget, state);
                    bufferedInit(frameValue, bufferedInitDataThreadLocal, self, bufferSize, factory, rawTellNode);
                    return;
                }
                if (bufferSize <= 0) {
                    // The raise node is created only the first time an invalid size is seen, so a
                    // host that only ever gets valid sizes never builds it.
                    PRaiseNode raiseNodeNode = inliningTarget.insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseNodeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    raiseNodeField.set(inliningTarget, raiseNodeNode);
                    state = state | 0b10 /* add-active bufferSizeError(PBuffered, int, PythonObjectFactory, PRaiseNode) */;
                    stateField.set(inliningTarget, state);
                    bufferSizeError(self, bufferSize, factory, raiseNodeNode);
                    return;
                }
                throw new UnsupportedSpecializationException(this, null, inliningTarget, self, bufferSize, factory);
            }
        }

        /**
         * Node that holds the state and child references for the tell node used by bufferedInit.
         * Because it is a Node, the twelve children are adopted through it into the host's tree.
         */
        @GeneratedBy(AbstractBufferedIOBuiltins.BufferedInitNode.class)
        @DenyReplace
        private static final class BufferedInitData extends Node implements SpecializationDataNode {

            /**
             * Written only through STATE_UPDATER; the tell node's bits 0 to 14 sit here.
             */
            @UnsafeAccessedField @CompilationFinal private int bufferedInit_state_0_;

            /**
             * This field and the eleven that follow are reached only through the ReferenceField
             * handles built from their names, never directly by name in Java code.
             */
            @UnsafeAccessedField @Child private Node bufferedInit_rawTellNode__field1_;

            @UnsafeAccessedField @Child private Node bufferedInit_rawTellNode__field2_;

            @UnsafeAccessedField @Child private Node bufferedInit_rawTellNode__field3_;

            @UnsafeAccessedField @Child private Node bufferedInit_rawTellNode__field4_;

            @UnsafeAccessedField @Child private Node bufferedInit_rawTellNode__field5_;

            @UnsafeAccessedField @Child private Node bufferedInit_rawTellNode__field6_;

            @UnsafeAccessedField @Child private Node bufferedInit_rawTellNode__field7_;

            @UnsafeAccessedField @Child private Node bufferedInit_rawTellNode__field8_;

            @UnsafeAccessedField @Child private Node bufferedInit_rawTellNode__field9_;

            @UnsafeAccessedField @Child private Node bufferedInit_rawTellNode__field10_;

            @UnsafeAccessedField @Child private Node bufferedInit_rawTellNode__field11_;

            @UnsafeAccessedField @Child private Node bufferedInit_rawTellNode__field12_;

            BufferedInitData() {
            }

            /**
             * Returns a lookup with private access to this class, which StateField.create and
             * ReferenceField.create need in order to reach the private fields above.
             */
            private static Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }
}
