/*
 * Supplies the node factories for five Unpickler builtins: init, load, find class, persistent load
 * and memo. Each factory checks the arguments passed to createNode and builds a node subclass that
 * takes its argument values, tests their runtime types against bits in an int state field, and
 * calls a static method of the matching UnpicklerBuiltins node. The first call with a given
 * argument shape goes through executeAndSpecialize, which creates any cached child node, publishes
 * it behind a store-store fence, sets the state bit and then makes the same call. Later calls take
 * the fast path in execute while those bits stay set, and values that fit no case raise
 * UnsupportedSpecializationException. Inlined helper nodes keep their state in bit ranges of an
 * owner's int field and their children in reserved Node fields.
 */
package com.oracle.graal.python.builtins.modules.pickle;

import com.oracle.graal.python.builtins.modules.pickle.UnpicklerBuiltins.UnpicklerFindClassNode;
import com.oracle.graal.python.builtins.modules.pickle.UnpicklerBuiltins.UnpicklerInitNode;
import com.oracle.graal.python.builtins.modules.pickle.UnpicklerBuiltins.UnpicklerLoadNode;
import com.oracle.graal.python.builtins.modules.pickle.UnpicklerBuiltins.UnpicklerMemoNode;
import com.oracle.graal.python.builtins.modules.pickle.UnpicklerBuiltins.UnpicklerPersistentLoadNode;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodes;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodesFactory;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.lib.PyCallableCheckNode;
import com.oracle.graal.python.lib.PyCallableCheckNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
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
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds one nested factory per builtin node, each a stateless singleton kept in a static final
 * field and reached through getInstance.
 */
@GeneratedBy(UnpicklerBuiltins.class)
public final class UnpicklerBuiltinsFactory {

    /**
     * Returns the factories of all unpickler builtin nodes.
     *
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // List.of returns an unmodifiable list, so a caller cannot add or drop factories; the
        // order is init, load, find class, persistent load, memo.
        return List.of(
                UnpicklerInitNodeFactory.getInstance(),
                UnpicklerLoadNodeFactory.getInstance(),
                UnpicklerFindClassNodeFactory.getInstance(),
                UnpicklerPersistentLoadNodeFactory.getInstance(),
                UnpicklerMemoNodeFactory.getInstance());
    }

    /**
     * Factory for the init node, whose six arguments come from ReadArgumentNode children rather
     * than from parameters of execute.
     */
    @GeneratedBy(UnpicklerInitNode.class)
    public static final class UnpicklerInitNodeFactory implements NodeFactory<UnpicklerInitNode> {

        private UnpicklerInitNodeFactory() {
        }

        @Override
        public Class<UnpicklerInitNode> getNodeClass() {
            return UnpicklerInitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Six entries, one for each child arg0Node_ through arg5Node_ below, in argument
            // order.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only create signature takes a single ReadArgumentNode array, which is why
            // createNode below accepts exactly one argument.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public UnpicklerInitNode createNode(Object... arguments) {
            // A null first argument is let through on purpose: the cast of null succeeds, and the
            // constructor then leaves every child null; for example createNode(new
            // ReadArgumentNode[6]) is accepted, while createNode(a, b) with two values falls to
            // the exception.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * All callers share the one instance created in the static field at the end of this class.
         */
        public static NodeFactory<UnpicklerInitNode> getInstance() {
            return UNPICKLER_INIT_NODE_FACTORY_INSTANCE;
        }

        /**
         * NeverDefault records that this method never returns null, so a cache that stores its
         * result can use null to mean "not yet created".
         */
        @NeverDefault
        public static UnpicklerInitNode create(ReadArgumentNode[] arguments) {
            return new UnpicklerInitNodeGen(arguments);
        }

        @GeneratedBy(UnpicklerInitNode.class)
        public static final class UnpicklerInitNodeGen extends UnpicklerInitNode {

            /**
             * The lookup is taken in this class so the updater can reach the private stateBits
             * field by name; the string must match the field declaration, or class initialization
             * fails.
             */
            private static final StateField STATE_UPDATER = StateField.create(MethodHandles.lookup(), "stateBits");
            /**
             * Bit 0 of stateBits belongs to this node's own specialization, so the attribute
             * lookup helper gets the five bits 1 to 5 and the eight child slots lookupField1 to
             * lookupField8.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ = PyObjectLookupAttrNodeGen.inline(InlineTarget.create(PyObjectLookupAttr.class, STATE_UPDATER.subUpdater(1, 5), ReferenceField.create(MethodHandles.lookup(), "lookupField1", Node.class), ReferenceField.create(MethodHandles.lookup(), "lookupField2", Node.class), ReferenceField.create(MethodHandles.lookup(), "lookupField3", Node.class), ReferenceField.create(MethodHandles.lookup(), "lookupField4", Node.class), ReferenceField.create(MethodHandles.lookup(), "lookupField5", Node.class), ReferenceField.create(MethodHandles.lookup(), "lookupField6", Node.class), ReferenceField.create(MethodHandles.lookup(), "lookupField7", Node.class), ReferenceField.create(MethodHandles.lookup(), "lookupField8", Node.class)));
            /**
             * The iterator helper takes bits 6 and 7, directly after the lookup helper's range,
             * plus two child slots; overlapping ranges would let one helper overwrite another's
             * state.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineTarget.create(PyObjectGetIter.class, STATE_UPDATER.subUpdater(6, 2), ReferenceField.create(MethodHandles.lookup(), "getIterField1", Node.class), ReferenceField.create(MethodHandles.lookup(), "getIterField2", Node.class)));
            /**
             * The lazy raise node takes bit 8 and one child slot, so stateBits uses bits 0 through
             * 8.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(8, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNodeField1", Node.class)));

            /**
             * Reads argument 0, which must evaluate to a PUnpickler for either path to call load.
             */
            @Child private ReadArgumentNode arg0Node_;
            @Child private ReadArgumentNode arg1Node_;
            @Child private ReadArgumentNode arg2Node_;
            @Child private ReadArgumentNode arg3Node_;
            @Child private ReadArgumentNode arg4Node_;
            @Child private ReadArgumentNode arg5Node_;

            /**
             * Bit 0 is set once load has been selected; CompilationFinal lets compiled code treat
             * the value as a constant, so every write to it follows
             * transferToInterpreterAndInvalidate.
             */
            @CompilationFinal @UnsafeAccessedField private int stateBits;
            
            /**
             * Child slots for the inlined attribute lookup helper, reached only through the
             * ReferenceField objects created with these exact names.
             */
            @Child @UnsafeAccessedField private Node lookupField1;
            @Child @UnsafeAccessedField private Node lookupField2;
            @Child @UnsafeAccessedField private Node lookupField3;
            @Child @UnsafeAccessedField private Node lookupField4;
            @Child @UnsafeAccessedField private Node lookupField5;
            @Child @UnsafeAccessedField private Node lookupField6;
            @Child @UnsafeAccessedField private Node lookupField7;
            @Child @UnsafeAccessedField private Node lookupField8;
            
            /**
             * Child slots for the inlined iterator helper.
             */
            @Child @UnsafeAccessedField private Node getIterField1;
            @Child @UnsafeAccessedField private Node getIterField2;
            
            /**
             * Child slot for the inlined lazy raise node.
             */
            @Child @UnsafeAccessedField private Node raiseNodeField1;

            /**
             * The array passes through createCasts before the fields are set; an entry beyond the
             * array's length leaves its child null, and execute reads all six children, so six
             * entries are expected.
             */
            private UnpicklerInitNodeGen(ReadArgumentNode[] arguments) {
                ReadArgumentNode[] casts = arguments != null ? createCasts(arguments) : null;
                this.arg0Node_ = casts != null && 0 < casts.length ? casts[0] : null;
                this.arg1Node_ = casts != null && 1 < casts.length ? casts[1] : null;
                this.arg2Node_ = casts != null && 2 < casts.length ? casts[2] : null;
                this.arg3Node_ = casts != null && 3 < casts.length ? casts[3] : null;
                this.arg4Node_ = casts != null && 4 < casts.length ? casts[4] : null;
                this.arg5Node_ = casts != null && 5 < casts.length ? casts[5] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // The state is read once into a local, so all checks in this call use the same
                // snapshot.
                int state_0 = stateBits;
                // All six arguments are evaluated in order before any type check, so their
                // evaluation happens even when the call ends in the fallback or an exception.
                Object arg0Value_ = this.arg0Node_.execute(frameValue);
                Object arg1Value_ = this.arg1Node_.execute(frameValue);
                Object arg2Value_ = this.arg2Node_.execute(frameValue);
                Object arg3Value_ = this.arg3Node_.execute(frameValue);
                Object arg4Value_ = this.arg4Node_.execute(frameValue);
                Object arg5Value_ = this.arg5Node_.execute(frameValue);
                // The fast path needs bit 0 plus a PUnpickler in argument 0, a Boolean in argument
                // 2 and TruffleStrings in arguments 3 and 4; arguments 1 and 5 pass as plain
                // Object without checks.
                if ((state_0 & 0b1) != 0 /* is-state_0 load(PUnpickler, Object, boolean, TruffleString, TruffleString, Object, Node, PyObjectLookupAttr, PyObjectGetIter, Lazy) */) {
                    if (arg0Value_ instanceof PUnpickler) {
                        PUnpickler arg0Value__ = (PUnpickler) arg0Value_;
                        if (arg2Value_ instanceof Boolean) {
                            boolean arg2Value__ = (boolean) arg2Value_;
                            if (arg3Value_ instanceof TruffleString) {
                                TruffleString arg3Value__ = (TruffleString) arg3Value_;
                                if (arg4Value_ instanceof TruffleString) {
                                    TruffleString arg4Value__ = (TruffleString) arg4Value_;
                                    {
                                        // The node itself is the inlining target because its own
                                        // fields hold the inlined helpers' state and children.
                                        Node inliningTarget_ = this;
                                        return UnpicklerInitNode.load(frameValue, arg0Value__, arg1Value_, arg2Value__, arg3Value__, arg4Value__, arg5Value_, inliningTarget_, INLINED_LOOKUP_, INLINED_GET_ITER_, INLINED_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when bit 0 is clear or a type check failed; compiled code is invalidated
                // before the slow path may change stateBits.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value_, arg1Value_, arg2Value_, arg3Value_, arg4Value_, arg5Value_);
            }

            /**
             * Runs the same four type checks as the fast path, sets bit 0 and calls load; if
             * argument 2 is, say, an Integer 1 instead of a Boolean, no case matches and the
             * exception below is thrown.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value, Object arg5Value) {
                int state_0 = stateBits;
                Node inliningTarget_ = null;
                if (arg0Value instanceof PUnpickler) {
                    PUnpickler arg0Value_ = (PUnpickler) arg0Value;
                    if (arg2Value instanceof Boolean) {
                        boolean arg2Value_ = (boolean) arg2Value;
                        if (arg3Value instanceof TruffleString) {
                            TruffleString arg3Value_ = (TruffleString) arg3Value;
                            if (arg4Value instanceof TruffleString) {
                                TruffleString arg4Value_ = (TruffleString) arg4Value;
                                {
                                    inliningTarget_ = this;
                                    state_0 = state_0 | 0b1 /* add-state_0 load(PUnpickler, Object, boolean, TruffleString, TruffleString, Object, Node, PyObjectLookupAttr, PyObjectGetIter, Lazy) */;
                                    // The bit is written before load runs, so the node stays
                                    // specialized even if load throws, and the next matching call
                                    // takes the fast path.
                                    stateBits = state_0;
                                    return UnpicklerInitNode.load(frameValue, arg0Value_, arg1Value, arg2Value_, arg3Value_, arg4Value_, arg5Value, inliningTarget_, INLINED_LOOKUP_, INLINED_GET_ITER_, INLINED_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                // The exception carries the six child nodes and the six values so the failing
                // argument can be reported.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arg0Node_, this.arg1Node_, this.arg2Node_, this.arg3Node_, this.arg4Node_, this.arg5Node_}, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value);
            }

        }

        private static final UnpicklerInitNodeFactory UNPICKLER_INIT_NODE_FACTORY_INSTANCE = new UnpicklerInitNodeFactory();

    }

    /**
     * Factory for the load node, which takes one value passed directly to execute and needs no
     * child array.
     */
    @GeneratedBy(UnpicklerLoadNode.class)
    public static final class UnpicklerLoadNodeFactory implements NodeFactory<UnpicklerLoadNode> {

        private UnpicklerLoadNodeFactory() {
        }

        @Override
        public Class<UnpicklerLoadNode> getNodeClass() {
            return UnpicklerLoadNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry because execute receives a single argument value from its caller.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // An empty signature: create takes no parameters, matching the zero-length check in
            // createNode.
            return List.of(List.of());
        }

        @Override
        public UnpicklerLoadNode createNode(Object... arguments) {
            // Any argument at all is rejected, since this node has no construction parameters.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<UnpicklerLoadNode> getInstance() {
            return UNPICKLER_LOAD_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UnpicklerLoadNode create() {
            return new UnpicklerLoadNodeGen();
        }

        @GeneratedBy(UnpicklerLoadNode.class)
        public static final class UnpicklerLoadNodeGen extends UnpicklerLoadNode {

            private static final StateField STATE_UPDATER = StateField.create(MethodHandles.lookup(), "stateBits");
            /**
             * Bit 0 is the node's own load specialization, so the lazy raise node gets bit 1 and
             * one child slot.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(1, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNodeField1", Node.class)));

            /**
             * Bit 0 set means loadNode_ has been created and published.
             */
            @CompilationFinal @UnsafeAccessedField private int stateBits;

            /**
             * Cached PUnpickler.LoadNode; it stays null until the first call with a PUnpickler
             * argument.
             */
            @Child private PUnpickler.LoadNode loadNode_;
            
            @Child @UnsafeAccessedField private Node raiseNodeField1;

            private UnpicklerLoadNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object argumentValue) {
                int state_0 = stateBits;
                // Both the bit and a non-null loadNode_ are required, so a thread that sees the
                // bit before the cached node still takes the slow path instead of passing null to
                // load.
                if ((state_0 & 0b1) != 0 /* is-state_0 load(VirtualFrame, PUnpickler, Node, LoadNode, Lazy) */) {
                    if (argumentValue instanceof PUnpickler) {
                        PUnpickler argument = (PUnpickler) argumentValue;
                        PUnpickler.LoadNode loadNode__ = this.loadNode_;
                        if (loadNode__ != null) {
                            Node inliningTarget_ = this;
                            return UnpicklerLoadNode.load(frameValue, argument, inliningTarget_, loadNode__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, argumentValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object argumentValue) {
                int state_0 = stateBits;
                Node inliningTarget_ = null;
                if (argumentValue instanceof PUnpickler) {
                    PUnpickler argument = (PUnpickler) argumentValue;
                    inliningTarget_ = this;
                    // insert adopts the new node as a child of this node, giving it a parent in
                    // the tree before it is used.
                    PUnpickler.LoadNode loadNode__ = this.insert((PUnpicklerFactory.LoadNodeGen.create()));
                    // A null here would be indistinguishable from the "not yet created" state that
                    // the fast path's null check relies on, so it is rejected at once.
                    Objects.requireNonNull(loadNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the writes that built the child before the field write, so
                    // a thread that reads a non-null loadNode_ sees a fully built node.
                    VarHandle.storeStoreFence();
                    this.loadNode_ = loadNode__;
                    state_0 = state_0 | 0b1 /* add-state_0 load(VirtualFrame, PUnpickler, Node, LoadNode, Lazy) */;
                    stateBits = state_0;
                    return UnpicklerLoadNode.load(frameValue, argument, inliningTarget_, loadNode__, INLINED_RAISE_NODE_);
                }
                // No child nodes are passed because the argument came straight into execute rather
                // than from a ReadArgumentNode.
                throw new UnsupportedSpecializationException(this, null, argumentValue);
            }

        }

        private static final UnpicklerLoadNodeFactory UNPICKLER_LOAD_NODE_FACTORY_INSTANCE = new UnpicklerLoadNodeFactory();

    }

    /**
     * Factory for the find class node, which receives three argument values directly.
     */
    @GeneratedBy(UnpicklerFindClassNode.class)
    public static final class UnpicklerFindClassNodeFactory implements NodeFactory<UnpicklerFindClassNode> {

        private UnpicklerFindClassNodeFactory() {
        }

        @Override
        public Class<UnpicklerFindClassNode> getNodeClass() {
            return UnpicklerFindClassNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three entries, matching the three value parameters of executeWithoutClinic.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public UnpicklerFindClassNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<UnpicklerFindClassNode> getInstance() {
            return UNPICKLER_FIND_CLASS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UnpicklerFindClassNode create() {
            return new UnpicklerFindClassNodeGen();
        }

        @GeneratedBy(UnpicklerFindClassNode.class)
        public static final class UnpicklerFindClassNodeGen extends UnpicklerFindClassNode {

            /**
             * Only bit 0 is ever set and nothing is inlined, so the field needs no
             * UnsafeAccessedField and the fast path can test the whole int against zero.
             */
            @CompilationFinal private int stateBits;

            /**
             * Cached PUnpickler.FindClassNode, null until the first call with matching types.
             */
            @Child private PUnpickler.FindClassNode findClassNode_;

            private UnpicklerFindClassNodeGen() {
            }

            /**
             * Requires a PUnpickler followed by two TruffleStrings; with any other types the call
             * goes to executeAndSpecialize.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object argument0Value, Object argument1Value, Object argument2Value) {
                int state_0 = stateBits;
                if (state_0 != 0 /* is-state_0 findClass(VirtualFrame, PUnpickler, TruffleString, TruffleString, FindClassNode) */) {
                    if (argument0Value instanceof PUnpickler) {
                        PUnpickler argument0 = (PUnpickler) argument0Value;
                        if (argument1Value instanceof TruffleString) {
                            TruffleString argument1 = (TruffleString) argument1Value;
                            if (argument2Value instanceof TruffleString) {
                                TruffleString argument2 = (TruffleString) argument2Value;
                                PUnpickler.FindClassNode findClassNode__ = this.findClassNode_;
                                // The null check routes the call to the slow path if the cached
                                // node is not yet visible even though the bit is set.
                                if (findClassNode__ != null) {
                                    return UnpicklerFindClassNode.findClass(frameValue, argument0, argument1, argument2, findClassNode__);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, argument0Value, argument1Value, argument2Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object argument0Value, Object argument1Value, Object argument2Value) {
                int state_0 = stateBits;
                // The three type checks are combined in one condition; a null argument1, for
                // example, fails instanceof and reaches the exception.
                if (argument0Value instanceof PUnpickler && argument1Value instanceof TruffleString && argument2Value instanceof TruffleString) {
                    PUnpickler argument0 = (PUnpickler) argument0Value;
                    TruffleString argument1 = (TruffleString) argument1Value;
                    TruffleString argument2 = (TruffleString) argument2Value;
                    // The new node is adopted as a child, checked for null and published behind
                    // the fence before the state bit is set, in the same order as in the load
                    // node.
                    PUnpickler.FindClassNode findClassNode__ = this.insert((PUnpicklerFactory.FindClassNodeGen.create()));
                    Objects.requireNonNull(findClassNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.findClassNode_ = findClassNode__;
                    state_0 = state_0 | 0b1 /* add-state_0 findClass(VirtualFrame, PUnpickler, TruffleString, TruffleString, FindClassNode) */;
                    stateBits = state_0;
                    return UnpicklerFindClassNode.findClass(frameValue, argument0, argument1, argument2, findClassNode__);
                }
                // No child nodes are passed because the values came directly into
                // executeWithoutClinic.
                throw new UnsupportedSpecializationException(this, null, argument0Value, argument1Value, argument2Value);
            }

        }

        private static final UnpicklerFindClassNodeFactory UNPICKLER_FIND_CLASS_NODE_FACTORY_INSTANCE = new UnpicklerFindClassNodeFactory();

    }

    /**
     * Factory for the persistent load node, which chooses between a get and a set specialization
     * according to its second argument.
     */
    @GeneratedBy(UnpicklerPersistentLoadNode.class)
    public static final class UnpicklerPersistentLoadNodeFactory implements NodeFactory<UnpicklerPersistentLoadNode> {

        private UnpicklerPersistentLoadNodeFactory() {
        }

        @Override
        public Class<UnpicklerPersistentLoadNode> getNodeClass() {
            return UnpicklerPersistentLoadNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two ReadArgumentNode children: the receiver and the optional value.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public UnpicklerPersistentLoadNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<UnpicklerPersistentLoadNode> getInstance() {
            return UNPICKLER_PERSISTENT_LOAD_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UnpicklerPersistentLoadNode create(ReadArgumentNode[] arguments) {
            return new UnpicklerPersistentLoadNodeGen(arguments);
        }

        @GeneratedBy(UnpicklerPersistentLoadNode.class)
        public static final class UnpicklerPersistentLoadNodeGen extends UnpicklerPersistentLoadNode {

            private static final StateField STATE_UPDATER = StateField.create(MethodHandles.lookup(), "stateBits");
            /**
             * Bit 0 marks get and bit 1 marks set, so the get raise node takes bit 2, the callable
             * check takes the eight bits 3 to 10, and the set raise node takes bit 11.
             */
            private static final PRaiseNode.Lazy INLINED_GET_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(2, 1), ReferenceField.create(MethodHandles.lookup(), "getRaiseNodeField1", Node.class)));
            private static final PyCallableCheckNode INLINED_SET_CALLABLE_CHECK_ = PyCallableCheckNodeGen.inline(InlineTarget.create(PyCallableCheckNode.class, STATE_UPDATER.subUpdater(3, 8), ReferenceField.create(MethodHandles.lookup(), "setCallableCheckField1", Node.class)));
            private static final PRaiseNode.Lazy INLINED_SET_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(11, 1), ReferenceField.create(MethodHandles.lookup(), "setRaiseNodeField1", Node.class)));

            @Child private ReadArgumentNode arg0Node_;
            @Child private ReadArgumentNode arg1Node_;

            @CompilationFinal @UnsafeAccessedField private int stateBits;

            /**
             * Object factory cached for the get path only; the set path caches nothing beyond its
             * inlined helpers.
             */
            @Child private PythonObjectFactory getFactory_;
            
            @Child @UnsafeAccessedField private Node getRaiseNodeField1;
            
            @Child @UnsafeAccessedField private Node setCallableCheckField1;
            @Child @UnsafeAccessedField private Node setRaiseNodeField1;

            /**
             * Unlike the init node, the array entries are used as given, and an entry beyond the
             * array's length leaves its child null.
             */
            private UnpicklerPersistentLoadNodeGen(ReadArgumentNode[] arguments) {
                this.arg0Node_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arg1Node_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = stateBits;
                Object arg0Value_ = this.arg0Node_.execute(frameValue);
                Object arg1Value_ = this.arg1Node_.execute(frameValue);
                // The mask 0b11 is true when either specialization has been selected; both can be
                // active at once.
                if ((state_0 & 0b11) != 0 /* is-state_0 get(PUnpickler, Object, Node, PythonObjectFactory, Lazy) || set(PUnpickler, Object, Node, PyCallableCheckNode, Lazy) */) {
                    if (arg0Value_ instanceof PUnpickler) {
                        PUnpickler arg0Value__ = (PUnpickler) arg0Value_;
                        // get needs its bit, a PNone and isNoValue; a PNone that fails isNoValue
                        // skips this branch and is tested against set below.
                        if ((state_0 & 0b1) != 0 /* is-state_0 get(PUnpickler, Object, Node, PythonObjectFactory, Lazy) */ && arg1Value_ instanceof PNone) {
                            PNone arg1Value__ = (PNone) arg1Value_;
                            PythonObjectFactory getFactory__ = this.getFactory_;
                            if (getFactory__ != null && PGuards.isNoValue(arg1Value__)) {
                                Node inliningTarget_ = this;
                                return UnpicklerPersistentLoadNode.get(arg0Value__, arg1Value__, inliningTarget_, getFactory__, INLINED_GET_RAISE_NODE_);
                            }
                        }
                        // The set guard is the negation of isNoValue, so for any value at most one
                        // of the two specializations matches; a callable goes to set, an omitted
                        // argument goes to get.
                        if ((state_0 & 0b10) != 0 /* is-state_0 set(PUnpickler, Object, Node, PyCallableCheckNode, Lazy) */ && !(PGuards.isNoValue(arg1Value_))) {
                            Node inliningTarget_1 = this;
                            return UnpicklerPersistentLoadNode.set(arg0Value__, arg1Value_, inliningTarget_1, INLINED_SET_CALLABLE_CHECK_, INLINED_SET_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value_, arg1Value_);
            }

            /**
             * Tries get first and then set; after both kinds of call have been seen, stateBits
             * holds 0b11.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = stateBits;
                if (arg0Value instanceof PUnpickler) {
                    PUnpickler arg0Value_ = (PUnpickler) arg0Value;
                    Node inliningTarget_ = null;
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (PGuards.isNoValue(arg1Value_)) {
                            inliningTarget_ = this;
                            // The object factory is created once, adopted as a child, checked for
                            // null and published behind the fence before bit 0 is set.
                            PythonObjectFactory getFactory__ = this.insert((PythonObjectFactory.create()));
                            Objects.requireNonNull(getFactory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.getFactory_ = getFactory__;
                            state_0 = state_0 | 0b1 /* add-state_0 get(PUnpickler, Object, Node, PythonObjectFactory, Lazy) */;
                            stateBits = state_0;
                            return UnpicklerPersistentLoadNode.get(arg0Value_, arg1Value_, inliningTarget_, getFactory__, INLINED_GET_RAISE_NODE_);
                        }
                    }
                    // The target is cleared so the set path starts from the same state whether or
                    // not the get branch was entered.
                    inliningTarget_ = null;
                    // Whenever argument 0 is a PUnpickler, this guard holds for every value that
                    // did not return through get above.
                    if (!(PGuards.isNoValue(arg1Value))) {
                        inliningTarget_ = this;
                        // set caches no child node, so setting the bit is its only change to the
                        // node.
                        state_0 = state_0 | 0b10 /* add-state_0 set(PUnpickler, Object, Node, PyCallableCheckNode, Lazy) */;
                        stateBits = state_0;
                        return UnpicklerPersistentLoadNode.set(arg0Value_, arg1Value, inliningTarget_, INLINED_SET_CALLABLE_CHECK_, INLINED_SET_RAISE_NODE_);
                    }
                }
                // Given the two complementary guards above, this is reached only when argument 0
                // is not a PUnpickler.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arg0Node_, this.arg1Node_}, arg0Value, arg1Value);
            }

        }

        private static final UnpicklerPersistentLoadNodeFactory UNPICKLER_PERSISTENT_LOAD_NODE_FACTORY_INSTANCE = new UnpicklerPersistentLoadNodeFactory();

    }

    /**
     * Factory for the memo node, which reads the memo with no second argument and replaces it when
     * a value is given.
     */
    @GeneratedBy(UnpicklerMemoNode.class)
    public static final class UnpicklerMemoNodeFactory implements NodeFactory<UnpicklerMemoNode> {

        private UnpicklerMemoNodeFactory() {
        }

        @Override
        public Class<UnpicklerMemoNode> getNodeClass() {
            return UnpicklerMemoNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public UnpicklerMemoNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<UnpicklerMemoNode> getInstance() {
            return UNPICKLER_MEMO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UnpicklerMemoNode create(ReadArgumentNode[] arguments) {
            return new UnpicklerMemoNodeGen(arguments);
        }

        @GeneratedBy(UnpicklerMemoNode.class)
        public static final class UnpicklerMemoNodeGen extends UnpicklerMemoNode {

            /**
             * The set specialization keeps its state in SetData's two int fields, so the updaters
             * are built from SetData's own lookup, which can reach those private fields.
             */
            private static final StateField SET_STATE_0_UPDATER = StateField.create(SetData.lookup(), "setState0");
            private static final StateField SET_STATE_1_UPDATER = StateField.create(SetData.lookup(), "setState1");
            /**
             * Bit ranges in setState0: hashing storage 0 to 2, as-size 3 to 7, size 8 to 19,
             * iterator 20 to 23, iterator next 24 to 30, raise 31; that is 3+5+12+4+7+1 = 32 bits,
             * the whole int.
             */
            private static final HashingCollectionNodes.GetHashingStorageNode INLINED_SET_GET_HASHING_STORAGE_NODE_ = HashingCollectionNodesFactory.GetHashingStorageNodeGen.inline(InlineTarget.create(HashingCollectionNodes.GetHashingStorageNode.class, SET_STATE_0_UPDATER.subUpdater(0, 3), ReferenceField.create(SetData.lookup(), "setGetHashingStorageNodeField1", Node.class)));
            private static final PyNumberAsSizeNode INLINED_SET_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineTarget.create(PyNumberAsSizeNode.class, SET_STATE_0_UPDATER.subUpdater(3, 5), ReferenceField.create(SetData.lookup(), "setAsSizeNodeField1", Node.class), ReferenceField.create(SetData.lookup(), "setAsSizeNodeField2", Node.class)));
            private static final PyObjectSizeNode INLINED_SET_SIZE_NODE_ = PyObjectSizeNodeGen.inline(InlineTarget.create(PyObjectSizeNode.class, SET_STATE_0_UPDATER.subUpdater(8, 12), ReferenceField.create(SetData.lookup(), "setSizeNodeField1", Node.class), ReferenceField.create(SetData.lookup(), "setSizeNodeField2", Node.class), ReferenceField.create(SetData.lookup(), "setSizeNodeField3", Node.class), ReferenceField.create(SetData.lookup(), "setSizeNodeField4", Node.class)));
            private static final HashingStorageNodes.HashingStorageGetIterator INLINED_SET_GET_STORAGE_ITER_ = HashingStorageNodesFactory.HashingStorageGetIteratorNodeGen.inline(InlineTarget.create(HashingStorageNodes.HashingStorageGetIterator.class, SET_STATE_0_UPDATER.subUpdater(20, 4), ReferenceField.create(SetData.lookup(), "setGetStorageIterField1", Node.class)));
            /**
             * The iterator next helper keeps only state bits and has no child slot.
             */
            private static final HashingStorageNodes.HashingStorageIteratorNext INLINED_SET_STORAGE_ITER_NEXT_ = HashingStorageNodesFactory.HashingStorageIteratorNextNodeGen.inline(InlineTarget.create(HashingStorageNodes.HashingStorageIteratorNext.class, SET_STATE_0_UPDATER.subUpdater(24, 7)));
            /**
             * With setState0 full, the key and value helpers take bits 0 to 3 and 4 to 7 of
             * setState1.
             */
            private static final HashingStorageNodes.HashingStorageIteratorKey INLINED_SET_STORAGE_ITER_KEY_ = HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.inline(InlineTarget.create(HashingStorageNodes.HashingStorageIteratorKey.class, SET_STATE_1_UPDATER.subUpdater(0, 4)));
            private static final HashingStorageNodes.HashingStorageIteratorValue INLINED_SET_STORAGE_ITER_VALUE_ = HashingStorageNodesFactory.HashingStorageIteratorValueNodeGen.inline(InlineTarget.create(HashingStorageNodes.HashingStorageIteratorValue.class, SET_STATE_1_UPDATER.subUpdater(4, 4)));
            private static final PRaiseNode.Lazy INLINED_SET_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, SET_STATE_0_UPDATER.subUpdater(31, 1), ReferenceField.create(SetData.lookup(), "setRaiseNodeField1", Node.class)));

            @Child private ReadArgumentNode arg0Node_;
            @Child private ReadArgumentNode arg1Node_;

            /**
             * Bit 0 marks get and bit 1 marks set; the inlined helpers keep their state in SetData
             * rather than here, so this field is not UnsafeAccessedField.
             */
            @CompilationFinal private int stateBits;

            @Child private PythonObjectFactory getFactory_;
            /**
             * Holds the set path's helper state and children; it is null until set is first
             * selected and then serves as the inlining target.
             */
            @Child private SetData setCache;

            private UnpicklerMemoNodeGen(ReadArgumentNode[] arguments) {
                this.arg0Node_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arg1Node_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = stateBits;
                Object arg0Value_ = this.arg0Node_.execute(frameValue);
                Object arg1Value_ = this.arg1Node_.execute(frameValue);
                // A non-zero state means get, set or both have been selected.
                if (state_0 != 0 /* is-state_0 get(PUnpickler, Object, PythonObjectFactory) || set(VirtualFrame, PUnpickler, Object, SetData, HashingCollectionNodes.GetHashingStorageNode, PyNumberAsSizeNode, PyObjectSizeNode, HashingStorageGetIterator, HashingStorageIteratorNext, HashingStorageIteratorKey, HashingStorageIteratorValue, Lazy) */) {
                    if (arg0Value_ instanceof PUnpickler) {
                        PUnpickler arg0Value__ = (PUnpickler) arg0Value_;
                        if ((state_0 & 0b1) != 0 /* is-state_0 get(PUnpickler, Object, PythonObjectFactory) */ && arg1Value_ instanceof PNone) {
                            PNone arg1Value__ = (PNone) arg1Value_;
                            PythonObjectFactory getFactory__ = this.getFactory_;
                            if (getFactory__ != null && PGuards.isNoValue(arg1Value__)) {
                                // get receives only the receiver, the marker and the cached object
                                // factory, with no inlining target or raise node.
                                return UnpicklerMemoNode.get(arg0Value__, arg1Value__, getFactory__);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-state_0 set(VirtualFrame, PUnpickler, Object, SetData, HashingCollectionNodes.GetHashingStorageNode, PyNumberAsSizeNode, PyObjectSizeNode, HashingStorageGetIterator, HashingStorageIteratorNext, HashingStorageIteratorKey, HashingStorageIteratorValue, Lazy) */) {
                            SetData setCache_ = this.setCache;
                            // set needs its published cache and a second argument that is neither
                            // the no-value marker nor the delete marker.
                            if (setCache_ != null && !(PGuards.isNoValue(arg1Value_)) && !(PGuards.isDeleteMarker(arg1Value_))) {
                                // The target is setCache_, not this node, because the fields named
                                // by the inlined helpers' updaters live in SetData.
                                Node inliningTarget_ = setCache_;
                                return UnpicklerMemoNode.set(frameValue, arg0Value__, arg1Value_, inliningTarget_, INLINED_SET_GET_HASHING_STORAGE_NODE_, INLINED_SET_AS_SIZE_NODE_, INLINED_SET_SIZE_NODE_, INLINED_SET_GET_STORAGE_ITER_, INLINED_SET_STORAGE_ITER_NEXT_, INLINED_SET_STORAGE_ITER_KEY_, INLINED_SET_STORAGE_ITER_VALUE_, INLINED_SET_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value_, arg1Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = stateBits;
                if (arg0Value instanceof PUnpickler) {
                    PUnpickler arg0Value_ = (PUnpickler) arg0Value;
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (PGuards.isNoValue(arg1Value_)) {
                            // The object factory is adopted, checked for null and published behind
                            // the fence before bit 0 is set.
                            PythonObjectFactory getFactory__ = this.insert((PythonObjectFactory.create()));
                            Objects.requireNonNull(getFactory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.getFactory_ = getFactory__;
                            state_0 = state_0 | 0b1 /* add-state_0 get(PUnpickler, Object, PythonObjectFactory) */;
                            stateBits = state_0;
                            return UnpicklerMemoNode.get(arg0Value_, arg1Value_, getFactory__);
                        }
                    }
                    Node inliningTarget_ = null;
                    // A delete marker passes neither get nor set and ends at the exception below;
                    // a no-value PNone has already returned through get.
                    if (!(PGuards.isNoValue(arg1Value)) && !(PGuards.isDeleteMarker(arg1Value))) {
                        // A new SetData is created once per node and adopted as a child, so its
                        // Node fields have a parent and its state ints start at zero.
                        SetData setCache_ = this.insert((new SetData()));
                        inliningTarget_ = setCache_;
                        // The fence publishes the built SetData before setCache is written, so the
                        // fast path never sees a half-built cache.
                        VarHandle.storeStoreFence();
                        this.setCache = setCache_;
                        state_0 = state_0 | 0b10 /* add-state_0 set(VirtualFrame, PUnpickler, Object, SetData, HashingCollectionNodes.GetHashingStorageNode, PyNumberAsSizeNode, PyObjectSizeNode, HashingStorageGetIterator, HashingStorageIteratorNext, HashingStorageIteratorKey, HashingStorageIteratorValue, Lazy) */;
                        stateBits = state_0;
                        return UnpicklerMemoNode.set(frameValue, arg0Value_, arg1Value, inliningTarget_, INLINED_SET_GET_HASHING_STORAGE_NODE_, INLINED_SET_AS_SIZE_NODE_, INLINED_SET_SIZE_NODE_, INLINED_SET_GET_STORAGE_ITER_, INLINED_SET_STORAGE_ITER_NEXT_, INLINED_SET_STORAGE_ITER_KEY_, INLINED_SET_STORAGE_ITER_VALUE_, INLINED_SET_RAISE_NODE_);
                    }
                }
                // Thrown when argument 0 is not a PUnpickler or the second argument is a delete
                // marker.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arg0Node_, this.arg1Node_}, arg0Value, arg1Value);
            }

            /**
             * Holds the set specialization's state ints and child slots; DenyReplace forbids
             * replacing this node in the tree.
             */
            @GeneratedBy(UnpicklerMemoNode.class)
            @DenyReplace
            private static final class SetData extends Node implements SpecializationDataNode {

                /**
                 * Returns a lookup made inside SetData, which lets the static updaters of the
                 * enclosing class reach SetData's private fields.
                 */
                private static MethodHandles.Lookup lookup() {
                    return MethodHandles.lookup();
                }

                /**
                 * setState0 is filled by the bit ranges listed above, while setState1 uses only
                 * bits 0 to 7.
                 */
                @CompilationFinal @UnsafeAccessedField private int setState0;
                @CompilationFinal @UnsafeAccessedField private int setState1;

                /**
                 * One child slot per ReferenceField created above, reached by these exact field
                 * names.
                 */
                @Child @UnsafeAccessedField private Node setGetHashingStorageNodeField1;
                @Child @UnsafeAccessedField private Node setAsSizeNodeField1;
                @Child @UnsafeAccessedField private Node setAsSizeNodeField2;
                @Child @UnsafeAccessedField private Node setSizeNodeField1;
                @Child @UnsafeAccessedField private Node setSizeNodeField2;
                @Child @UnsafeAccessedField private Node setSizeNodeField3;
                @Child @UnsafeAccessedField private Node setSizeNodeField4;
                @Child @UnsafeAccessedField private Node setGetStorageIterField1;
                
                @Child @UnsafeAccessedField private Node setRaiseNodeField1;
            }

        }

        private static final UnpicklerMemoNodeFactory UNPICKLER_MEMO_NODE_FACTORY_INSTANCE = new UnpicklerMemoNodeFactory();

    }

}
