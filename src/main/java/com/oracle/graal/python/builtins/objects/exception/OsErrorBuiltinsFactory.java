/*
 * Builds the Truffle nodes behind the ten OsErrorBuiltins builtins: construction, initialisation,
 * six attribute-style nodes, str and reduce. getFactories hands out one singleton NodeFactory per
 * builtin, and each factory checks its create arguments and builds a specialising node subclass.
 * Every such node works in two steps: execute takes a fast path when its state bit is set and its
 * cached child nodes exist. Otherwise it drops to the interpreter, and executeAndSpecialize
 * creates and adopts the children, sets the bit and calls the parent class's specialisation
 * method. Static inlined helper nodes keep their own state in bit slices of the node's state0_ and
 * state1_ ints and in Node fields found by name.
 */
package com.oracle.graal.python.builtins.objects.exception;

import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.lib.PyArgCheckPositionalNode;
import com.oracle.graal.python.lib.PyArgCheckPositionalNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyNumberCheckNode;
import com.oracle.graal.python.lib.PyNumberCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNodeGen;
import com.oracle.graal.python.lib.PyObjectStrAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectStrAsTruffleStringNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds one nested NodeFactory per builtin node of OsErrorBuiltins. The outer class has no state
 * and is used only through getFactories and the nested factories' create methods.
 */
@GeneratedBy(OsErrorBuiltins.class)
public final class OsErrorBuiltinsFactory {

    /**
     * Returns the ten factory singletons in a fixed order: new and init first, then the attribute
     * nodes, then str and reduce. List.of yields an immutable list, so callers cannot add or drop
     * entries.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(OSErrorNewNodeFactory.getInstance(), OSErrorInitNodeFactory.getInstance(),
                        OSErrorErrnoNodeFactory.getInstance(), OSErrorStrerrorNodeFactory.getInstance(),
                        OSErrorFilenameNodeFactory.getInstance(), OSErrorFilename2NodeFactory.getInstance(),
                        OSErrorWinerrorNodeFactory.getInstance(), OSErrorCharsWrittenNodeFactory.getInstance(),
                        OSErrorStrNodeFactory.getInstance(), OSErrorReduceNodeFactory.getInstance());
    }

    /**
     * Builds the node behind OSErrorNewNode, which reads three arguments and has the single
     * specialisation newCData. Unlike the other nested factories, this class and its getInstance
     * are not public.
     */
    @GeneratedBy(OsErrorBuiltins.OSErrorNewNode.class)
    protected static final class OSErrorNewNodeFactory implements NodeFactory<OsErrorBuiltins.OSErrorNewNode> {

        /**
         * Single shared instance. The factory has no mutable fields, so one object serves every
         * caller of getInstance.
         */
        private static final OSErrorNewNodeFactory OSERROR_NEW_NODE_FACTORY_INSTANCE = new OSErrorNewNodeFactory();

        /**
         * Private so that OSERROR_NEW_NODE_FACTORY_INSTANCE stays the only instance.
         */
        private OSErrorNewNodeFactory() {
        }

        @Override
        public Class<OsErrorBuiltins.OSErrorNewNode> getNodeClass() {
            return OsErrorBuiltins.OSErrorNewNode.class;
        }

        /**
         * Three argument readers, in the order arg0, arg1, arg2 in which execute evaluates them.
         * The node needs arg1 to yield an Object[] and arg2 a PKeyword[].
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        /**
         * The node has exactly one constructor shape, taking a single ReadArgumentNode[].
         * createNode enforces that shape.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Accepts exactly one argument that is either null or a ReadArgumentNode[]. Any other
         * count or type throws IllegalArgumentException, and a null array is handed to create
         * unchanged.
         */
        @Override
        public OsErrorBuiltins.OSErrorNewNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Access point used by getFactories, limited to the package and subclasses.
         */
        protected static NodeFactory<OsErrorBuiltins.OSErrorNewNode> getInstance() {
            return OSERROR_NEW_NODE_FACTORY_INSTANCE;
        }

        /**
         * Marked NeverDefault because it always returns a new, non-null node, so it can act as a
         * cache initializer.
         */
        @NeverDefault
        public static OsErrorBuiltins.OSErrorNewNode create(ReadArgumentNode[] arguments) {
            return new OSErrorNewNodeGen(arguments);
        }

        /**
         * Specialising node for construction. Bit 0 of state0_ records whether newCData has been
         * set up, and the next sixteen bits belong to the inlined helpers.
         */
        @GeneratedBy(OsErrorBuiltins.OSErrorNewNode.class)
        protected static final class OSErrorNewNodeGen extends OsErrorBuiltins.OSErrorNewNode {

            /**
             * Binds by name to the int field state0_ through a method-handle lookup, so renaming
             * that field breaks class initialisation. subUpdater(offset, length) gives each
             * inlined helper its own slice of the bits.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state0_");
            /**
             * Inlined attribute lookup owning bits 1 and 2 of state0_ (offset 1, length 2). It
             * also owns the Node fields getAttrField1 and getAttrField2, which are located by the
             * name strings given here.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR = PyObjectGetAttrNodeGen.inline(InlineTarget.create(PyObjectGetAttr.class, STATE_0_UPDATER.subUpdater(1, 2),
                ReferenceField.create(MethodHandles.lookup(), "getAttrField1", Node.class),
                ReferenceField.create(MethodHandles.lookup(), "getAttrField2", Node.class)
            ));
            /**
             * Number check owns 7 bits starting at bit 3, so bits 3 to 9. Its range ends just
             * before the size conversion's range starts at bit 10.
             */
            private static final PyNumberCheckNode INLINED_PY_NUMBER_CHECK_NODE = PyNumberCheckNodeGen.inline(InlineTarget.create(PyNumberCheckNode.class, STATE_0_UPDATER.subUpdater(3, 7),
                ReferenceField.create(MethodHandles.lookup(), "pyNumberCheckNodeField1", Node.class)
            ));
            /**
             * Size conversion owns bits 10 to 14 (offset 10, length 5) and two Node fields.
             */
            private static final PyNumberAsSizeNode INLINED_PY_NUMBER_AS_SIZE_NODE = PyNumberAsSizeNodeGen.inline(InlineTarget.create(PyNumberAsSizeNode.class, STATE_0_UPDATER.subUpdater(10, 5),
                ReferenceField.create(MethodHandles.lookup(), "pyNumberAsSizeNodeField1", Node.class),
                ReferenceField.create(MethodHandles.lookup(), "pyNumberAsSizeNodeField2", Node.class)
            ));
            /**
             * Positional-argument check takes the single bit 15.
             */
            private static final PyArgCheckPositionalNode INLINED_CHECK_POSITIONAL_NODE = PyArgCheckPositionalNodeGen.inline(InlineTarget.create(PyArgCheckPositionalNode.class, STATE_0_UPDATER.subUpdater(15, 1),
                ReferenceField.create(MethodHandles.lookup(), "checkPositionalNodeField1", Node.class)
            ));
            /**
             * Lazy raise helper takes bit 16. That leaves bits 0 to 16 of state0_ in use, 17 of
             * its 32.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_UPDATER.subUpdater(16, 1),
                ReferenceField.create(MethodHandles.lookup(), "raiseNodeField1", Node.class)
            ));

            /**
             * Argument readers, set once by the constructor. Any of them is null when the array
             * given to create was null or too short.
             */
            @Child private ReadArgumentNode arg0Node_;
            @Child private ReadArgumentNode arg1Node_;
            @Child private ReadArgumentNode arg2Node_;

            /**
             * Bit 0 marks newCData as active, and bits 1 to 16 hold inlined helper state.
             * CompilationFinal lets compiled code treat the value as a constant, which is why each
             * write on the slow path follows a transfer to the interpreter that invalidates such
             * code.
             */
            @CompilationFinal @UnsafeAccessedField private int state0_;

            /**
             * Child slots reached only through the inlined helpers' ReferenceField handles. Each
             * field name must match the string passed to ReferenceField.create above.
             */
            @Child @UnsafeAccessedField private Node getAttrField1;
            @Child @UnsafeAccessedField private Node getAttrField2;
            @Child @UnsafeAccessedField private Node pyNumberCheckNodeField1;
            @Child @UnsafeAccessedField private Node pyNumberAsSizeNodeField1;
            @Child @UnsafeAccessedField private Node pyNumberAsSizeNodeField2;
            @Child @UnsafeAccessedField private Node checkPositionalNodeField1;
            /**
             * Non-inlined cached helpers. Both stay null until executeAndSpecialize inserts them,
             * and the fast path checks them for null before use.
             */
            @Child private BaseExceptionBuiltins.BaseExceptionInitNode baseInitNode;
            @Child private PythonObjectFactory factory;
            @Child @UnsafeAccessedField private Node raiseNodeField1;

            /**
             * Copies up to three readers from the array and leaves a slot null when the array is
             * null or shorter. For example, a two-element array leaves arg2Node_ null.
             */
            private OSErrorNewNodeGen(ReadArgumentNode[] arguments) {
                this.arg0Node_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arg1Node_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arg2Node_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            /**
             * Evaluates all three arguments, then calls newCData directly if four things hold: bit
             * 0 is set, arg1 is an Object[], arg2 is a PKeyword[] and both cached helpers exist.
             * Any miss goes to executeAndSpecialize with the values already read.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state0 = state0_;
                // Arguments are read before the state check, so each child runs once per call even
                // on the slow path, which receives these values instead of reading them again.
                Object arg0Value = this.arg0Node_.execute(frameValue);
                Object arg1Value = this.arg1Node_.execute(frameValue);
                Object arg2Value = this.arg2Node_.execute(frameValue);
                // arg0 is passed on without a type check. Only arg1 and arg2 must match the array
                // types.
                if ((state0 & 0b1) != 0 /* is-active newCData */ && arg1Value instanceof Object[] arg1Value_ && arg2Value instanceof PKeyword[] arg2Value_) {
                    BaseExceptionBuiltins.BaseExceptionInitNode baseInitNode__ = this.baseInitNode;
                    if (baseInitNode__ != null) {
                        PythonObjectFactory factory__ = this.factory;
                        if (factory__ != null) {
                            Node inliningTarget = this;
                            return OsErrorBuiltins.OSErrorNewNode.newCData(frameValue, arg0Value, arg1Value_, arg2Value_, inliningTarget, INLINED_GET_ATTR, INLINED_PY_NUMBER_CHECK_NODE, INLINED_PY_NUMBER_AS_SIZE_NODE, INLINED_CHECK_POSITIONAL_NODE, baseInitNode__, factory__, INLINED_RAISE_NODE);
                        }
                    }
                }
                // Leaves compiled code and discards it before state0_ and the cached fields
                // change, since compiled code treated them as constants.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Creates the cached helpers, publishes them, sets bit 0 and calls newCData. When arg1
             * is not an Object[] or arg2 is not a PKeyword[], no specialisation fits and
             * UnsupportedSpecializationException is thrown.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value,
                            Object arg2Value) {
                int state0 = state0_;
                Node inliningTarget = null;
                if (arg1Value instanceof Object[] arg1Value_ && arg2Value instanceof PKeyword[] arg2Value_) {
                    inliningTarget = this;
                    // insert adopts the new node as a child of this node, so it is part of the
                    // tree before it is used.
                    BaseExceptionBuiltins.BaseExceptionInitNode baseInitNode__ = this.insert((BaseExceptionBuiltinsFactory.BaseExceptionInitNodeFactory.create()));
                    // Enforces the NeverDefault contract. A null here would make the fast path's
                    // null check miss on every call.
                    Objects.requireNonNull(baseInitNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Store-store fence so that the node's own construction stores come before the
                    // store that publishes it in the field.
                    VarHandle.storeStoreFence();
                    this.baseInitNode = baseInitNode__;
                    PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory = factory__;
                    // The flag is set only after both fields are written, so a reader that sees
                    // bit 0 finds the helpers in place; the fast path still tests them for null.
                    state0 |= 0b1 /* add-active newCData */;
                    state0_ = state0;
                    return OsErrorBuiltins.OSErrorNewNode.newCData(frameValue, arg0Value, arg1Value_, arg2Value_, inliningTarget, INLINED_GET_ATTR, INLINED_PY_NUMBER_CHECK_NODE, INLINED_PY_NUMBER_AS_SIZE_NODE, INLINED_CHECK_POSITIONAL_NODE, baseInitNode__, factory__, INLINED_RAISE_NODE);
                }
                // Reached when the argument types fit no specialisation. The exception carries the
                // three readers and the values for the error report.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arg0Node_, this.arg1Node_, this.arg2Node_}, arg0Value, arg1Value, arg2Value);
            }
        }

    }

    /**
     * Builds the node behind OSErrorInitNode, whose single specialisation is initNoArgs. Like the
     * construction node it reads three arguments, but it also offers a typed execute entry.
     */
    @GeneratedBy(OsErrorBuiltins.OSErrorInitNode.class)
    public static final class OSErrorInitNodeFactory implements NodeFactory<OsErrorBuiltins.OSErrorInitNode> {

        /**
         * Shared instance returned by getInstance.
         */
        private static final OSErrorInitNodeFactory OSERROR_INIT_NODE_FACTORY_INSTANCE = new OSErrorInitNodeFactory();

        private OSErrorInitNodeFactory() {
        }

        @Override
        public Class<OsErrorBuiltins.OSErrorInitNode> getNodeClass() {
            return OsErrorBuiltins.OSErrorInitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Readers for the PBaseException receiver, the Object[] positional values and the
            // PKeyword[] keywords, in evaluation order.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Accepts one argument that is null or a ReadArgumentNode[]. Anything else throws
         * IllegalArgumentException.
         */
        @Override
        public OsErrorBuiltins.OSErrorInitNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Public access point, unlike the construction factory's.
         */
        public static NodeFactory<OsErrorBuiltins.OSErrorInitNode> getInstance() {
            return OSERROR_INIT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Always returns a new node bound to the given readers.
         */
        @NeverDefault
        public static OsErrorBuiltins.OSErrorInitNode create(ReadArgumentNode[] arguments) {
            return new OSErrorInitNodeGen(arguments);
        }

        /**
         * Specialising node for initialisation. Its inlined helpers need more state bits than one
         * int holds, so it keeps a second word, state1_.
         */
        @GeneratedBy(OsErrorBuiltins.OSErrorInitNode.class)
        public static final class OSErrorInitNodeGen extends OsErrorBuiltins.OSErrorInitNode {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state0_");
            /**
             * Second state word, bound by name to state1_, holding the helper bits that do not fit
             * into state0_.
             */
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state1_");
            /**
             * Class lookup takes 17 bits, bits 1 to 17 of state0_, after the initNoArgs flag in
             * bit 0.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, STATE_0_UPDATER.subUpdater(1, 17),
                ReferenceField.create(MethodHandles.lookup(), "getClassNodeField1", Node.class)
            ));
            /**
             * Attribute lookup takes bits 18 and 19 of state0_.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR = PyObjectGetAttrNodeGen.inline(InlineTarget.create(PyObjectGetAttr.class, STATE_0_UPDATER.subUpdater(18, 2),
                ReferenceField.create(MethodHandles.lookup(), "getAttrField1", Node.class),
                ReferenceField.create(MethodHandles.lookup(), "getAttrField2", Node.class)
            ));
            /**
             * Number check takes bits 20 to 26.
             */
            private static final PyNumberCheckNode INLINED_PY_NUMBER_CHECK_NODE = PyNumberCheckNodeGen.inline(InlineTarget.create(PyNumberCheckNode.class, STATE_0_UPDATER.subUpdater(20, 7),
                ReferenceField.create(MethodHandles.lookup(), "pyNumberCheckNodeField1", Node.class)
            ));
            /**
             * Size conversion takes bits 27 to 31, which fills state0_ completely: 1 + 17 + 2 + 7
             * + 5 = 32 bits.
             */
            private static final PyNumberAsSizeNode INLINED_PY_NUMBER_AS_SIZE_NODE = PyNumberAsSizeNodeGen.inline(InlineTarget.create(PyNumberAsSizeNode.class, STATE_0_UPDATER.subUpdater(27, 5),
                ReferenceField.create(MethodHandles.lookup(), "pyNumberAsSizeNodeField1", Node.class),
                ReferenceField.create(MethodHandles.lookup(), "pyNumberAsSizeNodeField2", Node.class)
            ));
            /**
             * With state0_ full, the positional check moves to bit 0 of state1_.
             */
            private static final PyArgCheckPositionalNode INLINED_CHECK_POSITIONAL_NODE = PyArgCheckPositionalNodeGen.inline(InlineTarget.create(PyArgCheckPositionalNode.class, STATE_1_UPDATER.subUpdater(0, 1),
                ReferenceField.create(MethodHandles.lookup(), "checkPositionalNodeField1", Node.class)
            ));
            /**
             * Raise helper takes bit 1 of state1_. Bits 2 and up of state1_ stay unused.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_1_UPDATER.subUpdater(1, 1),
                ReferenceField.create(MethodHandles.lookup(), "raiseNodeField1", Node.class)
            ));

            @Child private ReadArgumentNode arg0Node_;
            @Child private ReadArgumentNode arg1Node_;
            @Child private ReadArgumentNode arg2Node_;

            /**
             * Only bit 0 of state0_ is this node's own flag. All other bits in both words are
             * owned by the inlined helpers.
             */
            @CompilationFinal @UnsafeAccessedField private int state0_;
            @CompilationFinal @UnsafeAccessedField private int state1_;

            @Child @UnsafeAccessedField private Node getClassNodeField1;
            @Child @UnsafeAccessedField private Node getAttrField1;
            @Child @UnsafeAccessedField private Node getAttrField2;
            @Child @UnsafeAccessedField private Node pyNumberCheckNodeField1;
            @Child @UnsafeAccessedField private Node pyNumberAsSizeNodeField1;
            @Child @UnsafeAccessedField private Node pyNumberAsSizeNodeField2;
            @Child @UnsafeAccessedField private Node checkPositionalNodeField1;
            /**
             * Null until the first specialisation. Both execute entries test it before use.
             */
            @Child private BaseExceptionBuiltins.BaseExceptionInitNode baseInitNode;
            @Child @UnsafeAccessedField private Node raiseNodeField1;

            private OSErrorInitNodeGen(ReadArgumentNode[] arguments) {
                this.arg0Node_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arg1Node_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arg2Node_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            /**
             * Typed entry for callers that already hold a PBaseException, an Object[] and a
             * PKeyword[]. No instanceof tests are needed, only the state bit and the cached base
             * init node.
             */
            @Override
            public Object execute(VirtualFrame frameValue, PBaseException arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state0 = state0_;
                if ((state0 & 0b1) != 0 /* is-active initNoArgs */) {
                    BaseExceptionBuiltins.BaseExceptionInitNode baseInitNode__ = this.baseInitNode;
                    if (baseInitNode__ != null) {
                        Node inliningTarget = this;
                        return OsErrorBuiltins.OSErrorInitNode.initNoArgs(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget, INLINED_GET_CLASS_NODE, INLINED_GET_ATTR, INLINED_PY_NUMBER_CHECK_NODE, INLINED_PY_NUMBER_AS_SIZE_NODE, INLINED_CHECK_POSITIONAL_NODE, baseInitNode__, INLINED_RAISE_NODE);
                    }
                }
                // Slow path for the typed entry. executeAndSpecialize repeats the type tests,
                // which pass here for any non-null receiver and arrays.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Untyped entry that reads the three arguments from the readers and checks each type
             * before calling initNoArgs.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state0 = state0_;
                Object arg0Value = this.arg0Node_.execute(frameValue);
                Object arg1Value = this.arg1Node_.execute(frameValue);
                Object arg2Value = this.arg2Node_.execute(frameValue);
                // The bit and all three type tests must pass. For example, a PBaseException
                // receiver with a non-array second argument still falls through to the slow path.
                if ((state0 & 0b1) != 0 /* is-active initNoArgs */ && arg0Value instanceof PBaseException arg0Value_) {
                    if (arg1Value instanceof Object[] arg1Value_) {
                        if (arg2Value instanceof PKeyword[] arg2Value_) {
                            BaseExceptionBuiltins.BaseExceptionInitNode baseInitNode__ = this.baseInitNode;
                            if (baseInitNode__ != null) {
                                Node inliningTarget = this;
                                return OsErrorBuiltins.OSErrorInitNode.initNoArgs(frameValue, arg0Value_, arg1Value_, arg2Value_, inliningTarget, INLINED_GET_CLASS_NODE, INLINED_GET_ATTR, INLINED_PY_NUMBER_CHECK_NODE, INLINED_PY_NUMBER_AS_SIZE_NODE, INLINED_CHECK_POSITIONAL_NODE, baseInitNode__, INLINED_RAISE_NODE);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Only the base init node is created here. The other helpers are the static inlined
             * instances, whose state lives in state0_ and state1_.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value,
                            Object arg2Value) {
                int state0 = state0_;
                Node inliningTarget = null;
                if (arg0Value instanceof PBaseException arg0Value_) {
                    if (arg1Value instanceof Object[] arg1Value_) {
                        if (arg2Value instanceof PKeyword[] arg2Value_) {
                            inliningTarget = this;
                            // Adopted as a child before it is published, so it belongs to this
                            // tree.
                            BaseExceptionBuiltins.BaseExceptionInitNode s0_baseInitNode__ = this.insert(((BaseExceptionBuiltinsFactory.BaseExceptionInitNodeFactory.create())));
                            Objects.requireNonNull(s0_baseInitNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // Fence before the field write, so the node's construction stores are
                            // ordered before its publication.
                            VarHandle.storeStoreFence();
                            baseInitNode = s0_baseInitNode__;
                            // Flag set after the cached field is written, keeping the order the
                            // fast paths rely on.
                            state0 |= 0b1 /* add-active initNoArgs */;
                            state0_ = state0;
                            return OsErrorBuiltins.OSErrorInitNode.initNoArgs(frameValue, arg0Value_, arg1Value_, arg2Value_, inliningTarget, INLINED_GET_CLASS_NODE, INLINED_GET_ATTR, INLINED_PY_NUMBER_CHECK_NODE, INLINED_PY_NUMBER_AS_SIZE_NODE, INLINED_CHECK_POSITIONAL_NODE, s0_baseInitNode__, INLINED_RAISE_NODE);
                        }
                    }
                }
                // Thrown for a receiver that is not a PBaseException, or for arguments of other
                // types, null included.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arg0Node_, this.arg1Node_, this.arg2Node_}, arg0Value, arg1Value, arg2Value);
            }
        }

    }

    /**
     * Factory for OSErrorErrnoNode. The node reads two arguments and has one specialisation,
     * generic, which delegates to a cached BaseExceptionAttrNode.
     */
    @GeneratedBy(OsErrorBuiltins.OSErrorErrnoNode.class)
    public static final class OSErrorErrnoNodeFactory implements NodeFactory<OsErrorBuiltins.OSErrorErrnoNode> {

        private static final OSErrorErrnoNodeFactory OSERROR_ERRNO_NODE_FACTORY_INSTANCE = new OSErrorErrnoNodeFactory();

        private OSErrorErrnoNodeFactory() {
        }

        @Override
        public Class<OsErrorBuiltins.OSErrorErrnoNode> getNodeClass() {
            return OsErrorBuiltins.OSErrorErrnoNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two readers: the PBaseException receiver and a second value that is passed on
            // without any type check.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public OsErrorBuiltins.OSErrorErrnoNode createNode(Object... arguments) {
            // Exactly one argument, null or a ReadArgumentNode[]. Other shapes throw
            // IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Public access point used by getFactories.
         */
        public static NodeFactory<OsErrorBuiltins.OSErrorErrnoNode> getInstance() {
            return OSERROR_ERRNO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OsErrorBuiltins.OSErrorErrnoNode create(ReadArgumentNode[] arguments) {
            return new OSErrorErrnoNodeGen(arguments);
        }

        /**
         * Node with a single state bit. A nonzero state0_ means generic is active and attrNode has
         * been inserted.
         */
        @GeneratedBy(OsErrorBuiltins.OSErrorErrnoNode.class)
        public static final class OSErrorErrnoNodeGen extends OsErrorBuiltins.OSErrorErrnoNode {

            @Child private ReadArgumentNode arg0Node_;
            @Child private ReadArgumentNode arg1Node_;

            /**
             * No inlined helper shares this word, so it carries no UnsafeAccessedField mark, and
             * its only values are 0 and 1.
             */
            @CompilationFinal private int state0_;

            /**
             * Cached attribute helper, null before the first call that specialises.
             */
            @Child private BaseExceptionAttrNode attrNode;

            /**
             * Takes up to two readers from the array. Missing slots stay null.
             */
            private OSErrorErrnoNodeGen(ReadArgumentNode[] arguments) {
                this.arg0Node_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arg1Node_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Both arguments are evaluated first. generic then runs directly when state0_ is
             * nonzero, the receiver is a PBaseException and attrNode exists.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state0 = state0_;
                Object arg0Value = this.arg0Node_.execute(frameValue);
                Object arg1Value = this.arg1Node_.execute(frameValue);
                // Testing state0 != 0 equals testing bit 0, because no other bit is ever set in
                // this node.
                if (state0 != 0 /* is-active generic(PBaseException, Object, BaseExceptionAttrNode) */ && arg0Value instanceof PBaseException) {
                    PBaseException arg0Value_ = (PBaseException) arg0Value;
                    BaseExceptionAttrNode attrNode__ = this.attrNode;
                    if (attrNode__ != null) {
                        return generic(arg0Value_, arg1Value, attrNode__);
                    }
                }
                // Discards compiled code before the cached field and the state change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * For a PBaseException receiver, inserts a new BaseExceptionAttrNode, publishes it
             * behind a fence, sets bit 0 and calls generic. Any other receiver throws
             * UnsupportedSpecializationException. The second argument may be any value, including
             * null.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state0 = state0_;
                if (arg0Value instanceof PBaseException) {
                    PBaseException arg0Value_ = (PBaseException) arg0Value;
                    BaseExceptionAttrNode attrNode__ = this.insert((BaseExceptionAttrNodeGen.create()));
                    Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Fence keeps the field write ordered after the helper's construction.
                    VarHandle.storeStoreFence();
                    this.attrNode = attrNode__;
                    state0 |= 0b1 /* add-active generic(PBaseException, Object, BaseExceptionAttrNode) */;
                    state0_ = state0;
                    return generic(arg0Value_, arg1Value, attrNode__);
                }
                // Any receiver that is not a PBaseException, null included, ends here.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arg0Node_, this.arg1Node_}, arg0Value, arg1Value);
            }
        }

    }

    /**
     * Factory for OSErrorStrerrorNode. It has the same two-reader, single-specialisation shape as
     * the errno factory and delegates to generic with a BaseExceptionAttrNode.
     */
    @GeneratedBy(OsErrorBuiltins.OSErrorStrerrorNode.class)
    public static final class OSErrorStrerrorNodeFactory implements NodeFactory<OsErrorBuiltins.OSErrorStrerrorNode> {

        private static final OSErrorStrerrorNodeFactory OSERROR_STRERROR_NODE_FACTORY_INSTANCE = new OSErrorStrerrorNodeFactory();

        private OSErrorStrerrorNodeFactory() {
        }

        @Override
        public Class<OsErrorBuiltins.OSErrorStrerrorNode> getNodeClass() {
            return OsErrorBuiltins.OSErrorStrerrorNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Receiver reader followed by a reader for an unchecked second value.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public OsErrorBuiltins.OSErrorStrerrorNode createNode(Object... arguments) {
            // Same argument check as the other reader-based factories.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<OsErrorBuiltins.OSErrorStrerrorNode> getInstance() {
            return OSERROR_STRERROR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OsErrorBuiltins.OSErrorStrerrorNode create(ReadArgumentNode[] arguments) {
            return new OSErrorStrerrorNodeGen(arguments);
        }

        /**
         * state0_ goes from 0 to 1 on the first call with a PBaseException receiver and stays 1
         * after that.
         */
        @GeneratedBy(OsErrorBuiltins.OSErrorStrerrorNode.class)
        public static final class OSErrorStrerrorNodeGen extends OsErrorBuiltins.OSErrorStrerrorNode {

            @Child private ReadArgumentNode arg0Node_;
            @Child private ReadArgumentNode arg1Node_;

            @CompilationFinal private int state0_;

            /**
             * Helper inserted on first specialisation and reused by every later fast-path call.
             */
            @Child private BaseExceptionAttrNode attrNode;

            private OSErrorStrerrorNodeGen(ReadArgumentNode[] arguments) {
                this.arg0Node_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arg1Node_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Calls generic on the cached attribute node once the flag is set. A
             * non-PBaseException receiver or a missing node leads to the slow path.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state0 = state0_;
                Object arg0Value = this.arg0Node_.execute(frameValue);
                Object arg1Value = this.arg1Node_.execute(frameValue);
                if (state0 != 0 /* is-active generic(PBaseException, Object, BaseExceptionAttrNode) */ && arg0Value instanceof PBaseException) {
                    PBaseException arg0Value_ = (PBaseException) arg0Value;
                    BaseExceptionAttrNode attrNode__ = this.attrNode;
                    if (attrNode__ != null) {
                        return generic(arg0Value_, arg1Value, attrNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Same steps as the errno node: insert, null check, fence, publish, set flag,
             * delegate.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state0 = state0_;
                if (arg0Value instanceof PBaseException) {
                    PBaseException arg0Value_ = (PBaseException) arg0Value;
                    BaseExceptionAttrNode attrNode__ = this.insert((BaseExceptionAttrNodeGen.create()));
                    Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.attrNode = attrNode__;
                    state0 |= 0b1 /* add-active generic(PBaseException, Object, BaseExceptionAttrNode) */;
                    state0_ = state0;
                    return generic(arg0Value_, arg1Value, attrNode__);
                }
                // No specialisation accepts a receiver that is not a PBaseException.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arg0Node_, this.arg1Node_}, arg0Value, arg1Value);
            }
        }

    }

    /**
     * Factory for OSErrorFilenameNode, built the same way: two readers and a generic
     * specialisation over a cached BaseExceptionAttrNode.
     */
    @GeneratedBy(OsErrorBuiltins.OSErrorFilenameNode.class)
    public static final class OSErrorFilenameNodeFactory implements NodeFactory<OsErrorBuiltins.OSErrorFilenameNode> {

        private static final OSErrorFilenameNodeFactory OSERROR_FILENAME_NODE_FACTORY_INSTANCE = new OSErrorFilenameNodeFactory();

        private OSErrorFilenameNodeFactory() {
        }

        @Override
        public Class<OsErrorBuiltins.OSErrorFilenameNode> getNodeClass() {
            return OsErrorBuiltins.OSErrorFilenameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Receiver reader first, then the reader for the value handed to generic.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public OsErrorBuiltins.OSErrorFilenameNode createNode(Object... arguments) {
            // Rejects anything but a single null or ReadArgumentNode[] argument.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<OsErrorBuiltins.OSErrorFilenameNode> getInstance() {
            return OSERROR_FILENAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OsErrorBuiltins.OSErrorFilenameNode create(ReadArgumentNode[] arguments) {
            return new OSErrorFilenameNodeGen(arguments);
        }

        /**
         * One flag bit in state0_ and one cached helper.
         */
        @GeneratedBy(OsErrorBuiltins.OSErrorFilenameNode.class)
        public static final class OSErrorFilenameNodeGen extends OsErrorBuiltins.OSErrorFilenameNode {

            @Child private ReadArgumentNode arg0Node_;
            @Child private ReadArgumentNode arg1Node_;

            @CompilationFinal private int state0_;

            @Child private BaseExceptionAttrNode attrNode;

            private OSErrorFilenameNodeGen(ReadArgumentNode[] arguments) {
                this.arg0Node_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arg1Node_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * generic runs directly when the flag is set and the receiver is a PBaseException with
             * attrNode present.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state0 = state0_;
                Object arg0Value = this.arg0Node_.execute(frameValue);
                Object arg1Value = this.arg1Node_.execute(frameValue);
                if (state0 != 0 /* is-active generic(PBaseException, Object, BaseExceptionAttrNode) */ && arg0Value instanceof PBaseException) {
                    PBaseException arg0Value_ = (PBaseException) arg0Value;
                    BaseExceptionAttrNode attrNode__ = this.attrNode;
                    if (attrNode__ != null) {
                        return generic(arg0Value_, arg1Value, attrNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * The first call with a PBaseException creates and adopts the attribute helper and
             * records it in bit 0 of state0_.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state0 = state0_;
                if (arg0Value instanceof PBaseException) {
                    PBaseException arg0Value_ = (PBaseException) arg0Value;
                    BaseExceptionAttrNode attrNode__ = this.insert((BaseExceptionAttrNodeGen.create()));
                    Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.attrNode = attrNode__;
                    state0 |= 0b1 /* add-active generic(PBaseException, Object, BaseExceptionAttrNode) */;
                    state0_ = state0;
                    return generic(arg0Value_, arg1Value, attrNode__);
                }
                // Reached for receivers of any other type.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arg0Node_, this.arg1Node_}, arg0Value, arg1Value);
            }
        }

    }

    /**
     * Factory for OSErrorFilename2Node, with the same structure as the filename factory.
     */
    @GeneratedBy(OsErrorBuiltins.OSErrorFilename2Node.class)
    public static final class OSErrorFilename2NodeFactory implements NodeFactory<OsErrorBuiltins.OSErrorFilename2Node> {

        private static final OSErrorFilename2NodeFactory OSERROR_FILENAME2_NODE_FACTORY_INSTANCE = new OSErrorFilename2NodeFactory();

        private OSErrorFilename2NodeFactory() {
        }

        @Override
        public Class<OsErrorBuiltins.OSErrorFilename2Node> getNodeClass() {
            return OsErrorBuiltins.OSErrorFilename2Node.class;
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
        public OsErrorBuiltins.OSErrorFilename2Node createNode(Object... arguments) {
            // Accepts a single argument that is null or a ReadArgumentNode[].
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<OsErrorBuiltins.OSErrorFilename2Node> getInstance() {
            return OSERROR_FILENAME2_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OsErrorBuiltins.OSErrorFilename2Node create(ReadArgumentNode[] arguments) {
            return new OSErrorFilename2NodeGen(arguments);
        }

        /**
         * Single-flag node delegating to generic with one cached attribute helper.
         */
        @GeneratedBy(OsErrorBuiltins.OSErrorFilename2Node.class)
        public static final class OSErrorFilename2NodeGen extends OsErrorBuiltins.OSErrorFilename2Node {

            @Child private ReadArgumentNode arg0Node_;
            @Child private ReadArgumentNode arg1Node_;

            @CompilationFinal private int state0_;

            @Child private BaseExceptionAttrNode attrNode;

            private OSErrorFilename2NodeGen(ReadArgumentNode[] arguments) {
                this.arg0Node_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arg1Node_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Fast path taken only with the flag set, a PBaseException receiver and a non-null
             * attrNode.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state0 = state0_;
                Object arg0Value = this.arg0Node_.execute(frameValue);
                Object arg1Value = this.arg1Node_.execute(frameValue);
                if (state0 != 0 /* is-active generic(PBaseException, Object, BaseExceptionAttrNode) */ && arg0Value instanceof PBaseException) {
                    PBaseException arg0Value_ = (PBaseException) arg0Value;
                    BaseExceptionAttrNode attrNode__ = this.attrNode;
                    if (attrNode__ != null) {
                        return generic(arg0Value_, arg1Value, attrNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Specialises for a PBaseException receiver by caching a new attribute helper, then
             * sets the flag; other receivers throw.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state0 = state0_;
                if (arg0Value instanceof PBaseException) {
                    PBaseException arg0Value_ = (PBaseException) arg0Value;
                    BaseExceptionAttrNode attrNode__ = this.insert((BaseExceptionAttrNodeGen.create()));
                    Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.attrNode = attrNode__;
                    state0 |= 0b1 /* add-active generic(PBaseException, Object, BaseExceptionAttrNode) */;
                    state0_ = state0;
                    return generic(arg0Value_, arg1Value, attrNode__);
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arg0Node_, this.arg1Node_}, arg0Value, arg1Value);
            }
        }

    }

    /**
     * Factory for OSErrorWinerrorNode, again two readers and one generic specialisation over
     * BaseExceptionAttrNode.
     */
    @GeneratedBy(OsErrorBuiltins.OSErrorWinerrorNode.class)
    public static final class OSErrorWinerrorNodeFactory implements NodeFactory<OsErrorBuiltins.OSErrorWinerrorNode> {

        private static final OSErrorWinerrorNodeFactory OSERROR_WINERROR_NODE_FACTORY_INSTANCE = new OSErrorWinerrorNodeFactory();

        private OSErrorWinerrorNodeFactory() {
        }

        @Override
        public Class<OsErrorBuiltins.OSErrorWinerrorNode> getNodeClass() {
            return OsErrorBuiltins.OSErrorWinerrorNode.class;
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
        public OsErrorBuiltins.OSErrorWinerrorNode createNode(Object... arguments) {
            // Same single-argument check as the sibling factories.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<OsErrorBuiltins.OSErrorWinerrorNode> getInstance() {
            return OSERROR_WINERROR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OsErrorBuiltins.OSErrorWinerrorNode create(ReadArgumentNode[] arguments) {
            return new OSErrorWinerrorNodeGen(arguments);
        }

        /**
         * state0_ is 0 before the first call and 1 once attrNode has been cached.
         */
        @GeneratedBy(OsErrorBuiltins.OSErrorWinerrorNode.class)
        public static final class OSErrorWinerrorNodeGen extends OsErrorBuiltins.OSErrorWinerrorNode {

            @Child private ReadArgumentNode arg0Node_;
            @Child private ReadArgumentNode arg1Node_;

            @CompilationFinal private int state0_;

            @Child private BaseExceptionAttrNode attrNode;

            private OSErrorWinerrorNodeGen(ReadArgumentNode[] arguments) {
                this.arg0Node_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arg1Node_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Evaluates both readers and then uses the cached helper when the state and receiver
             * type allow it.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state0 = state0_;
                Object arg0Value = this.arg0Node_.execute(frameValue);
                Object arg1Value = this.arg1Node_.execute(frameValue);
                if (state0 != 0 /* is-active generic(PBaseException, Object, BaseExceptionAttrNode) */ && arg0Value instanceof PBaseException) {
                    PBaseException arg0Value_ = (PBaseException) arg0Value;
                    BaseExceptionAttrNode attrNode__ = this.attrNode;
                    if (attrNode__ != null) {
                        return generic(arg0Value_, arg1Value, attrNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Inserts, null-checks and fences the attribute helper before setting the flag and
             * delegating. Receivers that are not PBaseException raise
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state0 = state0_;
                if (arg0Value instanceof PBaseException) {
                    PBaseException arg0Value_ = (PBaseException) arg0Value;
                    BaseExceptionAttrNode attrNode__ = this.insert((BaseExceptionAttrNodeGen.create()));
                    Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.attrNode = attrNode__;
                    state0 |= 0b1 /* add-active generic(PBaseException, Object, BaseExceptionAttrNode) */;
                    state0_ = state0;
                    return generic(arg0Value_, arg1Value, attrNode__);
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arg0Node_, this.arg1Node_}, arg0Value, arg1Value);
            }
        }

    }

    /**
     * Factory for OSErrorCharsWrittenNode. It is the only attribute node here with two variants of
     * generic, chosen by the isInvalid guard on the receiver.
     */
    @GeneratedBy(OsErrorBuiltins.OSErrorCharsWrittenNode.class)
    public static final class OSErrorCharsWrittenNodeFactory implements NodeFactory<OsErrorBuiltins.OSErrorCharsWrittenNode> {

        private static final OSErrorCharsWrittenNodeFactory OSERROR_CHARS_WRITTEN_NODE_FACTORY_INSTANCE = new OSErrorCharsWrittenNodeFactory();

        private OSErrorCharsWrittenNodeFactory() {
        }

        @Override
        public Class<OsErrorBuiltins.OSErrorCharsWrittenNode> getNodeClass() {
            return OsErrorBuiltins.OSErrorCharsWrittenNode.class;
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
        public OsErrorBuiltins.OSErrorCharsWrittenNode createNode(Object... arguments) {
            // One argument, null or a ReadArgumentNode[]; otherwise IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<OsErrorBuiltins.OSErrorCharsWrittenNode> getInstance() {
            return OSERROR_CHARS_WRITTEN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OsErrorBuiltins.OSErrorCharsWrittenNode create(ReadArgumentNode[] arguments) {
            return new OSErrorCharsWrittenNodeGen(arguments);
        }

        /**
         * Bit 0 of state0_ marks the variant using a PRaiseNode, taken when isInvalid holds. Bit 1
         * marks the variant using a BaseExceptionAttrNode, taken when it does not, and both bits
         * can be set at once.
         */
        @GeneratedBy(OsErrorBuiltins.OSErrorCharsWrittenNode.class)
        public static final class OSErrorCharsWrittenNodeGen extends OsErrorBuiltins.OSErrorCharsWrittenNode {

            @Child private ReadArgumentNode arg0Node_;
            @Child private ReadArgumentNode arg1Node_;

            @CompilationFinal private int state0_;

            /**
             * Helper for the isInvalid case, null until that case is first seen.
             */
            @Child private PRaiseNode genericRaiseNode;
            /**
             * Helper for the other case, created independently of genericRaiseNode.
             */
            @Child private BaseExceptionAttrNode genericAttrNode;

            private OSErrorCharsWrittenNodeGen(ReadArgumentNode[] arguments) {
                this.arg0Node_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arg1Node_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Evaluates isInvalid on every call, because the choice depends on the receiver, not
             * only on cached state.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state0 = state0_;
                Object arg0Value = this.arg0Node_.execute(frameValue);
                Object arg1Value = this.arg1Node_.execute(frameValue);
                // A nonzero state means at least one variant is active. Only then do the type test
                // and the per-bit checks run.
                if (state0 != 0 /* is-active generic(PBaseException, Object, PRaiseNode) || generic(PBaseException, Object, BaseExceptionAttrNode) */) {
                    if (arg0Value instanceof PBaseException) {
                        PBaseException arg0Value_ = (PBaseException) arg0Value;
                        // Raise variant: needs bit 0, its cached node and isInvalid(receiver) to
                        // be true.
                        if ((state0 & 0b1) != 0 /* is-active generic(PBaseException, Object, PRaiseNode) */) {
                            PRaiseNode genericRaiseNode__ = this.genericRaiseNode;
                            if (genericRaiseNode__ != null && (isInvalid(arg0Value_))) {
                                return generic(arg0Value_, arg1Value, genericRaiseNode__);
                            }
                        }
                        // Attribute variant: needs bit 1, its node and isInvalid(receiver) to be
                        // false. For example, after one call with isInvalid true, state0_ is 0b01.
                        // A later receiver for which it is false then misses here and specialises,
                        // and state0_ becomes 0b11.
                        if ((state0 & 0b10) != 0 /* is-active generic(PBaseException, Object, BaseExceptionAttrNode) */) {
                            BaseExceptionAttrNode genericAttrNode__ = this.genericAttrNode;
                            if (genericAttrNode__ != null && (!isInvalid(arg0Value_))) {
                                return generic(arg0Value_, arg1Value, genericAttrNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Tries the isInvalid variant first, then its negation. Between the two guards every
             * PBaseException receiver matches one, so the final exception is reached for other
             * receivers.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state0 = state0_;
                if (arg0Value instanceof PBaseException) {
                    PBaseException arg0Value_ = (PBaseException) arg0Value;
                    // Raise-path setup: insert, check, fence, publish, then OR in bit 0 without
                    // clearing bit 1.
                    if (isInvalid(arg0Value_)) {
                        PRaiseNode genericRaiseNode__ = this.insert((PRaiseNode.create()));
                        Objects.requireNonNull(genericRaiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.genericRaiseNode = genericRaiseNode__;
                        state0 |= 0b1 /* add-active generic(PBaseException, Object, PRaiseNode) */;
                        state0_ = state0;
                        return generic(arg0Value_, arg1Value, genericRaiseNode__);
                    }
                    // Attribute-path setup, ORing bit 1 into the state so an already active raise
                    // variant stays active.
                    if (!isInvalid(arg0Value_)) {
                        BaseExceptionAttrNode genericAttrNode__ = this.insert((BaseExceptionAttrNodeGen.create()));
                        Objects.requireNonNull(genericAttrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.genericAttrNode = genericAttrNode__;
                        state0 |= 0b10 /* add-active generic(PBaseException, Object, BaseExceptionAttrNode) */;
                        state0_ = state0;
                        return generic(arg0Value_, arg1Value, genericAttrNode__);
                    }
                }
                // Receivers that are not PBaseException, null included, have no matching variant.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arg0Node_, this.arg1Node_}, arg0Value, arg1Value);
            }
        }

    }

    /**
     * Factory for OSErrorStrNode, which takes its single argument directly through execute instead
     * of from readers.
     */
    @GeneratedBy(OsErrorBuiltins.OSErrorStrNode.class)
    public static final class OSErrorStrNodeFactory implements NodeFactory<OsErrorBuiltins.OSErrorStrNode> {

        private static final OSErrorStrNodeFactory OSERROR_STR_NODE_FACTORY_INSTANCE = new OSErrorStrNodeFactory();

        private OSErrorStrNodeFactory() {
        }

        @Override
        public Class<OsErrorBuiltins.OSErrorStrNode> getNodeClass() {
            return OsErrorBuiltins.OSErrorStrNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single Node entry instead of argument readers, matching the parameterless
            // constructor.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One constructor shape, with no parameters.
            return List.of(List.of());
        }

        /**
         * Only a call with zero arguments is accepted. Anything else throws
         * IllegalArgumentException.
         */
        @Override
        public OsErrorBuiltins.OSErrorStrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<OsErrorBuiltins.OSErrorStrNode> getInstance() {
            return OSERROR_STR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OsErrorBuiltins.OSErrorStrNode create() {
            return new OSErrorStrNodeGen();
        }

        /**
         * Node for str: one specialisation that needs three non-inlined cached helpers plus two
         * inlined string conversion helpers.
         */
        @GeneratedBy(OsErrorBuiltins.OSErrorStrNode.class)
        public static final class OSErrorStrNodeGen extends OsErrorBuiltins.OSErrorStrNode {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state0_");
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state1_");
            /**
             * The str conversion owns bits 1 and 2 of state0_ and the Node field strNodeField1.
             */
            private static final PyObjectStrAsTruffleStringNode INLINED_STR_NODE = PyObjectStrAsTruffleStringNodeGen.inline(InlineTarget.create(PyObjectStrAsTruffleStringNode.class, STATE_0_UPDATER.subUpdater(1, 2),
                ReferenceField.create(MethodHandles.lookup(), "strNodeField1", Node.class)
            ));
            /**
             * The repr conversion needs 31 bits, so it takes bits 0 to 30 of state1_ and seven
             * Node fields, reprNodeField1 to reprNodeField7.
             */
            private static final PyObjectReprAsTruffleStringNode INLINED_REPR_NODE = PyObjectReprAsTruffleStringNodeGen.inline(InlineTarget.create(PyObjectReprAsTruffleStringNode.class, STATE_1_UPDATER.subUpdater(0, 31),
                ReferenceField.create(MethodHandles.lookup(), "reprNodeField1", Node.class),
                ReferenceField.create(MethodHandles.lookup(), "reprNodeField2", Node.class),
                ReferenceField.create(MethodHandles.lookup(), "reprNodeField3", Node.class),
                ReferenceField.create(MethodHandles.lookup(), "reprNodeField4", Node.class),
                ReferenceField.create(MethodHandles.lookup(), "reprNodeField5", Node.class),
                ReferenceField.create(MethodHandles.lookup(), "reprNodeField6", Node.class),
                ReferenceField.create(MethodHandles.lookup(), "reprNodeField7", Node.class)
            ));

            /**
             * Bit 0 flags the str specialisation, and bits 1 and 2 belong to the str conversion.
             * All of state1_ except bit 31 belongs to the repr conversion.
             */
            @CompilationFinal @UnsafeAccessedField private int state0_;
            @CompilationFinal @UnsafeAccessedField private int state1_;

            /**
             * Non-inlined helpers. All are null until the first specialisation inserts them.
             */
            @Child private BaseExceptionAttrNode attrNode;
            @Child private BaseExceptionBuiltins.StrNode baseStrNode;
            @Child @UnsafeAccessedField private Node strNodeField1;
            @Child @UnsafeAccessedField private Node reprNodeField1;
            @Child @UnsafeAccessedField private Node reprNodeField2;
            @Child @UnsafeAccessedField private Node reprNodeField3;
            @Child @UnsafeAccessedField private Node reprNodeField4;
            @Child @UnsafeAccessedField private Node reprNodeField5;
            @Child @UnsafeAccessedField private Node reprNodeField6;
            @Child @UnsafeAccessedField private Node reprNodeField7;
            @Child private StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode;

            private OSErrorStrNodeGen() {
            }

            /**
             * Calls str when four things hold: bit 0 is set, the argument is a PBaseException, and
             * attrNode, baseStrNode and the format node all exist. The frame is passed on because
             * str takes it.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state0 = state0_;
                if ((state0 & 0b1) != 0 /* is-active str(VirtualFrame, PBaseException, Node, BaseExceptionAttrNode, StrNode, PyObjectStrAsTruffleStringNode, PyObjectReprAsTruffleStringNode, SimpleTruffleStringFormatNode) */ && arg0Value instanceof PBaseException) {
                    PBaseException arg0Value_ = (PBaseException) arg0Value;
                    BaseExceptionAttrNode attrNode__ = this.attrNode;
                    if (attrNode__ != null) {
                        BaseExceptionBuiltins.StrNode baseStrNode__ = this.baseStrNode;
                        if (baseStrNode__ != null) {
                            StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.simpleTruffleStringFormatNode;
                            if (simpleTruffleStringFormatNode__ != null) {
                                Node inliningTarget = this;
                                return str(frameValue, arg0Value_, inliningTarget, attrNode__, baseStrNode__, INLINED_STR_NODE, INLINED_REPR_NODE, simpleTruffleStringFormatNode__);
                            }
                        }
                    }
                }
                // Any miss, a non-PBaseException argument included, specialises again in the
                // interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Creates the attribute helper, the base str node and the format node one after
             * another. Each is inserted, null-checked and fenced before its field is set; only
             * then is bit 0 set and str run.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state0 = state0_;
                Node inliningTarget = null;
                if (arg0Value instanceof PBaseException) {
                    PBaseException arg0Value_ = (PBaseException) arg0Value;
                    inliningTarget = this;
                    BaseExceptionAttrNode attrNode__ = this.insert((BaseExceptionAttrNodeGen.create()));
                    Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.attrNode = attrNode__;
                    BaseExceptionBuiltins.StrNode baseStrNode__ = this.insert((BaseExceptionBuiltinsFactory.StrNodeFactory.create()));
                    Objects.requireNonNull(baseStrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.baseStrNode = baseStrNode__;
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.insert((StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create()));
                    Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.simpleTruffleStringFormatNode = simpleTruffleStringFormatNode__;
                    // Set last, so a flag seen set follows all three field writes of the completed
                    // setup.
                    state0 |= 0b1 /* add-active str(VirtualFrame, PBaseException, Node, BaseExceptionAttrNode, StrNode, PyObjectStrAsTruffleStringNode, PyObjectReprAsTruffleStringNode, SimpleTruffleStringFormatNode) */;
                    state0_ = state0;
                    return str(frameValue, arg0Value_, inliningTarget, attrNode__, baseStrNode__, INLINED_STR_NODE, INLINED_REPR_NODE, simpleTruffleStringFormatNode__);
                }
                // This node has no argument readers, so the exception gets null in place of the
                // child array.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }

    /**
     * Factory for OSErrorReduceNode, another single-argument node created without readers.
     */
    @GeneratedBy(OsErrorBuiltins.OSErrorReduceNode.class)
    public static final class OSErrorReduceNodeFactory implements NodeFactory<OsErrorBuiltins.OSErrorReduceNode> {

        private static final OSErrorReduceNodeFactory OSERROR_REDUCE_NODE_FACTORY_INSTANCE = new OSErrorReduceNodeFactory();

        private OSErrorReduceNodeFactory() {
        }

        @Override
        public Class<OsErrorBuiltins.OSErrorReduceNode> getNodeClass() {
            return OsErrorBuiltins.OSErrorReduceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One plain Node entry, since the node reads no arguments through readers.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public OsErrorBuiltins.OSErrorReduceNode createNode(Object... arguments) {
            // Rejects any argument list that is not empty.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<OsErrorBuiltins.OSErrorReduceNode> getInstance() {
            return OSERROR_REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OsErrorBuiltins.OSErrorReduceNode create() {
            return new OSErrorReduceNodeGen();
        }

        /**
         * Node for reduce: one specialisation using three inlined helpers spread over two state
         * words and three non-inlined cached helpers.
         */
        @GeneratedBy(OsErrorBuiltins.OSErrorReduceNode.class)
        public static final class OSErrorReduceNodeGen extends OsErrorBuiltins.OSErrorReduceNode {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state0_");
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state1_");
            /**
             * Argument retrieval owns bits 1 to 7 of state0_ and three Node fields.
             */
            private static final ExceptionNodes.GetArgsNode INLINED_GET_ARGS_NODE = ExceptionNodesFactory.GetArgsNodeGen.inline(InlineTarget.create(ExceptionNodes.GetArgsNode.class, STATE_0_UPDATER.subUpdater(1, 7),
                ReferenceField.create(MethodHandles.lookup(), "getArgsNodeField1", Node.class),
                ReferenceField.create(MethodHandles.lookup(), "getArgsNodeField2", Node.class),
                ReferenceField.create(MethodHandles.lookup(), "getArgsNodeField3", Node.class)
            ));
            /**
             * Class lookup owns bits 8 to 24 (offset 8, length 17). Together with bit 0 and the
             * argument helper, that uses 25 bits of state0_.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, STATE_0_UPDATER.subUpdater(8, 17),
                ReferenceField.create(MethodHandles.lookup(), "getClassNodeField1", Node.class)
            ));
            /**
             * Item access needs 9 bits but only 7 remain in state0_ (bits 25 to 31), so it takes
             * bits 0 to 8 of state1_.
             */
            private static final SequenceStorageNodes.GetItemScalarNode INLINED_GET_ITEM_NODE = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class, STATE_1_UPDATER.subUpdater(0, 9),
                ReferenceField.create(MethodHandles.lookup(), "getItemNodeField1", Node.class)
            ));

            /**
             * Bit 0 of state0_ flags reduce. All other used bits in both words are helper state.
             */
            @CompilationFinal @UnsafeAccessedField private int state0_;
            @CompilationFinal @UnsafeAccessedField private int state1_;

            @Child @UnsafeAccessedField private Node getArgsNodeField1;
            @Child @UnsafeAccessedField private Node getArgsNodeField2;
            @Child @UnsafeAccessedField private Node getArgsNodeField3;
            /**
             * Non-inlined helpers, declared between the inlined helpers' fields. They stay null
             * until executeAndSpecialize runs.
             */
            @Child private BaseExceptionAttrNode attrNode;
            @Child @UnsafeAccessedField private Node getClassNodeField1;
            @Child private GetDictIfExistsNode getDictNode;
            @Child @UnsafeAccessedField private Node getItemNodeField1;
            @Child private PythonObjectFactory factory;

            private OSErrorReduceNodeGen() {
            }

            /**
             * Calls reduce with the cached helpers once bit 0 is set and the argument is a
             * PBaseException. Unlike str, reduce receives no frame.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state0 = state0_;
                if ((state0 & 0b1) != 0 /* is-active reduce(PBaseException, Node, GetArgsNode, BaseExceptionAttrNode, GetClassNode, GetDictIfExistsNode, SequenceStorageNodes.GetItemScalarNode, PythonObjectFactory) */ && arg0Value instanceof PBaseException) {
                    PBaseException arg0Value_ = (PBaseException) arg0Value;
                    BaseExceptionAttrNode attrNode__ = this.attrNode;
                    if (attrNode__ != null) {
                        GetDictIfExistsNode getDictNode__ = this.getDictNode;
                        if (getDictNode__ != null) {
                            PythonObjectFactory factory__ = this.factory;
                            if (factory__ != null) {
                                Node inliningTarget = this;
                                return reduce(arg0Value_, inliningTarget, INLINED_GET_ARGS_NODE, attrNode__, INLINED_GET_CLASS_NODE, getDictNode__, INLINED_GET_ITEM_NODE, factory__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Creates attrNode, getDictNode and factory in that order, each with the same insert,
             * null check and fence steps, then sets bit 0 and calls reduce. A non-PBaseException
             * argument raises UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state0 = state0_;
                Node inliningTarget = null;
                if (arg0Value instanceof PBaseException) {
                    PBaseException arg0Value_ = (PBaseException) arg0Value;
                    inliningTarget = this;
                    BaseExceptionAttrNode attrNode__ = this.insert((BaseExceptionAttrNodeGen.create()));
                    Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.attrNode = attrNode__;
                    GetDictIfExistsNode getDictNode__ = this.insert((GetDictIfExistsNodeGen.create()));
                    Objects.requireNonNull(getDictNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getDictNode = getDictNode__;
                    PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory = factory__;
                    state0 |= 0b1 /* add-active reduce(PBaseException, Node, GetArgsNode, BaseExceptionAttrNode, GetClassNode, GetDictIfExistsNode, SequenceStorageNodes.GetItemScalarNode, PythonObjectFactory) */;
                    state0_ = state0;
                    return reduce(arg0Value_, inliningTarget, INLINED_GET_ARGS_NODE, attrNode__, INLINED_GET_CLASS_NODE, getDictNode__, INLINED_GET_ITEM_NODE, factory__);
                }
                // Null child array, because the argument does not come from a child node.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }

}
