/*
 * Builds and caches the node objects behind seven instancemethod operations: init, func,
 * getattribute, doc, call, get and repr. Each factory is a singleton that makes a node subclass
 * whose execute method first checks an int state field. If the bit for a specialization is set and
 * the receiver is a PDecoratedMethod, it calls a static method on the matching
 * InstancemethodBuiltins node. Otherwise it drops to the interpreter and calls
 * executeAndSpecialize, which creates any cached child nodes, sets the bit and makes the same
 * call. A receiver of any other type raises UnsupportedSpecializationException, and only the get
 * operation also offers a shared uncached node.
 */
package com.oracle.graal.python.builtins.objects.method;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.object.ObjectBuiltins;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.lib.PyCallableCheckNode;
import com.oracle.graal.python.lib.PyCallableCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttrO;
import com.oracle.graal.python.lib.PyObjectGetAttrONodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Groups one factory per operation. Nothing is instantiated here; all access goes through the
 * static getFactories and getInstance methods.
 */
@GeneratedBy(InstancemethodBuiltins.class)
@SuppressWarnings("unused")
public final class InstancemethodBuiltinsFactory {

    /**
     * The list is immutable and holds each singleton once, in the order init, func, getattribute,
     * doc, call, get, repr, so callers that walk it meet the factories in that order.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(InitNodeFactory.getInstance(), FuncNodeFactory.getInstance(),
                GetattributeNodeFactory.getInstance(), DocNodeFactory.getInstance(), CallNodeFactory.getInstance(),
                GetNodeFactory.getInstance(), ReprNodeFactory.getInstance());
    }

    /**
     * Creates init nodes. Their execute method takes a receiver and a candidate callable, and a
     * callable check picks one of two paths.
     */
    @GeneratedBy(InstancemethodBuiltins.InitNode.class)
    @SuppressWarnings("unused")
    static final class InitNodeFactory implements NodeFactory<InstancemethodBuiltins.InitNode> {

        private InitNodeFactory() {
        }

        @Override
        public Class<InstancemethodBuiltins.InitNode> getNodeClass() {
            return InstancemethodBuiltins.InitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Holds one Node entry for each value argument of execute, here self and callable.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature means nodes are built with no bindings, which is what
            // createNode enforces.
            return List.of(
                    List.of());
        }

        @Override
        public InstancemethodBuiltins.InitNode createNode(Object... bindings) {
            // Only the zero-argument form is accepted, so passing any binding, even null, throws
            // IllegalArgumentException instead of being ignored.
            if (bindings.length == 0) {
                return create();
            } else {
                throw new java.lang.IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Eagerly created and never replaced, so getInstance always returns this same object.
         */
        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        static NodeFactory<InstancemethodBuiltins.InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        /**
         * NeverDefault tells the DSL this never returns null, so callers may cache the result
         * without a null check.
         */
        @NeverDefault
        public static InstancemethodBuiltins.InitNode create() {
            return new InitNodeGen();
        }

        @GeneratedBy(InstancemethodBuiltins.InitNode.class)
        @SuppressWarnings("unused")
        static final class InitNodeGen extends InstancemethodBuiltins.InitNode {

            /**
             * Gives the inlined callable check a handle to state_1_, which keeps its bits apart
             * from the specialization bits in state_0_.
             */
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * subUpdater(0, 8) hands the callable check bits 0 to 7 of state_1_, and
             * checkCallable_field1_ is the one child slot it may fill. Both are read and written
             * through this node, which is why execute passes this as the first argument.
             */
            private static final PyCallableCheckNode INLINED_CHECK_CALLABLE = PyCallableCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyCallableCheckNode.class, STATE_1_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkCallable_field1_", Node.class)));

            @Node.Child @InlineSupport.UnsafeAccessedField private Node checkCallable_field1_;
            /**
             * Filled only the first time a non-callable argument reaches executeAndSpecialize.
             * Until then it stays null, and the fast path treats a null here as not ready.
             */
            @Node.Child private PRaiseNode noCallble_raiseNode_;
            /**
             * Bit 0 marks the callable path as active and bit 1 the non-callable path. Both can be
             * set at once after the node has seen both kinds of argument.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;

            private InitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self, Object callable) {
                int state_0 = this.state_0_;
                // Zero means no call has specialized this node yet, so every check is skipped and
                // control goes straight to executeAndSpecialize.
                if (state_0 != 0 /* is-active init(PDecoratedMethod, Object, PyCallableCheckNode) || noCallble(PDecoratedMethod, Object, PyCallableCheckNode, PRaiseNode) */) {
                    if ((state_0 & 0b1) != 0 /* is-active init(PDecoratedMethod, Object, PyCallableCheckNode) */ && self instanceof PDecoratedMethod self_cast0) {
                        // The callable check runs on every call, not only once, because its result
                        // chooses the path. For example, with state 0b11 and a non-callable
                        // argument, this test fails and the second branch handles the call.
                        if (((INLINED_CHECK_CALLABLE.execute(this, callable)))) {
                            return InstancemethodBuiltins.InitNode.init(self_cast0, callable, INLINED_CHECK_CALLABLE);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active noCallble(PDecoratedMethod, Object, PyCallableCheckNode, PRaiseNode) */ && self instanceof PDecoratedMethod self_cast2) {
                        PRaiseNode raiseNode__ = this.noCallble_raiseNode_;
                        // The null check covers a thread that sees bit 1 before the raise node
                        // field. Such a call falls through to specialization instead of passing
                        // null on.
                        if (raiseNode__ != null && !(INLINED_CHECK_CALLABLE.execute(this, callable))) {
                            return InstancemethodBuiltins.InitNode.noCallble(self_cast2, callable, INLINED_CHECK_CALLABLE, raiseNode__);
                        }
                    }
                }
                // Throws away compiled code that assumed the current state, since
                // executeAndSpecialize is about to change state_0_.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self, callable);
            }

            /**
             * Works on a local copy of the state and writes it back before delegating, so the next
             * call through execute takes the fast path for the same case.
             */
            private PNone executeAndSpecialize(Object self, Object callable) {
                int state_0 = this.state_0_;
                if (self instanceof PDecoratedMethod) {
                    PDecoratedMethod self_cast0 = (PDecoratedMethod) self;
                    // If the argument passes the check, bit 0 is added. The bit is only ever OR-ed
                    // in, so a path once enabled stays enabled.
                    if (((INLINED_CHECK_CALLABLE.execute(this, callable)))) {
                        state_0 = state_0 | 0b1 /* add-active init(PDecoratedMethod, Object, PyCallableCheckNode) */;
                        this.state_0_ = state_0;
                        return InstancemethodBuiltins.InitNode.init(self_cast0, callable, INLINED_CHECK_CALLABLE);
                    }
                    // Reached only when the check above returned false. Evaluating it again keeps
                    // each path's guard written out in full.
                    if (!(INLINED_CHECK_CALLABLE.execute(this, callable))) {
                        // insert adopts the new raise node as a child of this node, so it is part
                        // of the tree before it is stored.
                        PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                        // Rejects a null node, because a null field is how the fast path tells
                        // that this cache has not been filled.
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the child field write visible before the state bit that
                        // announces it. Other threads then never see bit 1 with a missing node,
                        // apart from the race that the fast path's null check absorbs.
                        VarHandle.storeStoreFence();
                        this.noCallble_raiseNode_ = raiseNode__;
                        state_0 = state_0 | 0b10 /* add-active noCallble(PDecoratedMethod, Object, PyCallableCheckNode, PRaiseNode) */;
                        this.state_0_ = state_0;
                        return InstancemethodBuiltins.InitNode.noCallble(self_cast0, callable, INLINED_CHECK_CALLABLE, raiseNode__);
                    }
                }
                // Reached when self is not a PDecoratedMethod. The exception records this node and
                // both arguments.
                throw new UnsupportedSpecializationException(this, null, self, callable);
            }

        }
    }

    /**
     * Creates func nodes. They take only the receiver and need no cached children.
     */
    @GeneratedBy(InstancemethodBuiltins.FuncNode.class)
    @SuppressWarnings("unused")
    static final class FuncNodeFactory implements NodeFactory<InstancemethodBuiltins.FuncNode> {

        private FuncNodeFactory() {
        }

        @Override
        public Class<InstancemethodBuiltins.FuncNode> getNodeClass() {
            return InstancemethodBuiltins.FuncNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public InstancemethodBuiltins.FuncNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new java.lang.IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final FuncNodeFactory FUNC_NODE_FACTORY_INSTANCE = new FuncNodeFactory();

        static NodeFactory<InstancemethodBuiltins.FuncNode> getInstance() {
            return FUNC_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static InstancemethodBuiltins.FuncNode create() {
            return new FuncNodeGen();
        }

        @GeneratedBy(InstancemethodBuiltins.FuncNode.class)
        @SuppressWarnings("unused")
        static final class FuncNodeGen extends InstancemethodBuiltins.FuncNode {

            /**
             * Only bit 0 is used. It is set the first time a PDecoratedMethod arrives.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private FuncNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self) {
                int state_0 = this.state_0_;
                // With no cache to check, the active bit and the type test are enough to call func
                // directly.
                if (state_0 != 0 /* is-active func(PDecoratedMethod) */) {
                    if (self instanceof PDecoratedMethod) {
                        PDecoratedMethod self_cast0 = (PDecoratedMethod) self;
                        return InstancemethodBuiltins.FuncNode.func(self_cast0);
                    }
                }
                // Any other receiver type, or a first call, lands here and invalidates compiled
                // code before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self);
            }

            private Object executeAndSpecialize(Object self) {
                int state_0 = this.state_0_;
                if (self instanceof PDecoratedMethod) {
                    PDecoratedMethod self_cast0 = (PDecoratedMethod) self;
                    state_0 = state_0 | 0b1 /* add-active func(PDecoratedMethod) */;
                    this.state_0_ = state_0;
                    return InstancemethodBuiltins.FuncNode.func(self_cast0);
                }
                // Non-PDecoratedMethod receivers always end here, because no other specialization
                // exists.
                throw new UnsupportedSpecializationException(this, null, self);
            }

        }
    }

    /**
     * Public, unlike the init and func factories, so code outside this package can create
     * getattribute nodes directly.
     */
    @GeneratedBy(InstancemethodBuiltins.GetattributeNode.class)
    @SuppressWarnings("unused")
    public static final class GetattributeNodeFactory implements NodeFactory<InstancemethodBuiltins.GetattributeNode> {

        private GetattributeNodeFactory() {
        }

        @Override
        public Class<InstancemethodBuiltins.GetattributeNode> getNodeClass() {
            return InstancemethodBuiltins.GetattributeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public InstancemethodBuiltins.GetattributeNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new java.lang.IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final GetattributeNodeFactory GETATTRIBUTE_NODE_FACTORY_INSTANCE = new GetattributeNodeFactory();

        public static NodeFactory<InstancemethodBuiltins.GetattributeNode> getInstance() {
            return GETATTRIBUTE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static InstancemethodBuiltins.GetattributeNode create() {
            return new GetattributeNodeGen();
        }

        @GeneratedBy(InstancemethodBuiltins.GetattributeNode.class)
        @SuppressWarnings("unused")
        public static final class GetattributeNodeGen extends InstancemethodBuiltins.GetattributeNode {

            /**
             * Three separate state words give the two inlined helpers enough bits. Bit 0 of
             * state_0_ stays reserved for the doIt flag.
             */
            private static final InlineSupport.StateField STATE_0_GetattributeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_GetattributeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_2_GetattributeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * The inlined attribute lookup takes 26 bits of state_0_ starting at bit 1 (bits 1 to
             * 26) and 14 bits of state_1_ starting at bit 0. It also uses the eleven reference
             * fields getAttrNode__field2_ to getAttrNode__field12_, declared below, which hold its
             * own children and one cached Object.
             */
            private static final PyObjectGetAttrO INLINED_GET_ATTR_NODE_ = PyObjectGetAttrONodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttrO.class, STATE_0_GetattributeNode_UPDATER.subUpdater(1, 26), STATE_1_GetattributeNode_UPDATER.subUpdater(0, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field12_", Node.class)));
            /**
             * The inlined error profile keeps its state in bits 0 to 21 of state_2_ and in
             * errorProfile__field1_ and errorProfile__field2_. None of these fields are touched
             * directly by this class.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_2_GetattributeNode_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile__field2_", Node.class)));
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
            /**
             * Created once in executeAndSpecialize and then shared by both execute entry points.
             */
            @Node.Child private ObjectBuiltins.GetAttributeNode objectGetattrNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttrNode__field2_;
            /**
             * Only this slot is typed Object and is CompilationFinal rather than a Child, so it
             * holds a cached value instead of an adopted node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getAttrNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttrNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttrNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttrNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttrNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttrNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttrNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttrNode__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttrNode__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttrNode__field12_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node errorProfile__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node errorProfile__field2_;

            private GetattributeNodeGen() {
            }

            /**
             * Entry point for a key of any type. doIt gets the frame, the receiver, the cached
             * object getattr node and both inlined helpers, with this node as the owner of their
             * state.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object self, Object key) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0 /* is-active doIt(PDecoratedMethod, Object, Node, GetAttributeNode, PyObjectGetAttrO, IsBuiltinObjectProfile) */ && self instanceof PDecoratedMethod) {
                    ObjectBuiltins.GetAttributeNode objectGetattrNode__ = this.objectGetattrNode_;
                    if (objectGetattrNode__ != null) {
                        PDecoratedMethod self_cast0 = (PDecoratedMethod) self;
                        // Inlined helpers store their state in this node's fields, so this node is
                        // the target they read and write.
                        Node inliningTarget__ = this;
                        return InstancemethodBuiltins.GetattributeNode.doIt(frameValue, self_cast0, key, inliningTarget__, objectGetattrNode__, INLINED_GET_ATTR_NODE_, INLINED_ERROR_PROFILE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self, key);
            }

            /**
             * Overload for a TruffleString key. It runs the same guard and call as the generic
             * execute, so both share one specialization state.
             */
            @Override
            public Object executeGetAttr(VirtualFrame frameValue, Object self, TruffleString key) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0 /* is-active doIt(PDecoratedMethod, Object, Node, GetAttributeNode, PyObjectGetAttrO, IsBuiltinObjectProfile) */ && self instanceof PDecoratedMethod) {
                    ObjectBuiltins.GetAttributeNode objectGetattrNode__ = this.objectGetattrNode_;
                    if (objectGetattrNode__ != null) {
                        PDecoratedMethod self_cast0 = (PDecoratedMethod) self;
                        Node inliningTarget__ = this;
                        return InstancemethodBuiltins.GetattributeNode.doIt(frameValue, self_cast0, key, inliningTarget__, objectGetattrNode__, INLINED_GET_ATTR_NODE_, INLINED_ERROR_PROFILE_);
                    }
                }
                // Both overloads fall back to the same executeAndSpecialize, which takes the key
                // as a plain Object.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self, key);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object self, Object key) {
                int state_0 = this.state_0_;
                // Starts as null and is set only once the receiver type matches, so the failure
                // path never hands out a target.
                Node inliningTarget__ = null;
                if (self instanceof PDecoratedMethod) {
                    PDecoratedMethod self_cast0 = (PDecoratedMethod) self;
                    inliningTarget__ = this;
                    // A fresh object getattr child is made and adopted for each specialization.
                    // Because bit 0 is only set once, in practice this happens once per node.
                    ObjectBuiltins.GetAttributeNode objectGetattrNode__ = this.insert(ObjectBuiltins.GetAttributeNode.create());
                    Objects.requireNonNull(objectGetattrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.objectGetattrNode_ = objectGetattrNode__;
                    state_0 = state_0 | 0b1 /* add-active doIt(PDecoratedMethod, Object, Node, GetAttributeNode, PyObjectGetAttrO, IsBuiltinObjectProfile) */;
                    this.state_0_ = state_0;
                    return InstancemethodBuiltins.GetattributeNode.doIt(frameValue, self_cast0, key, inliningTarget__, objectGetattrNode__, INLINED_GET_ATTR_NODE_, INLINED_ERROR_PROFILE_);
                }
                // Receivers other than PDecoratedMethod are rejected here, together with the key
                // that was passed in.
                throw new UnsupportedSpecializationException(this, null, self, key);
            }

        }
    }

    /**
     * Creates doc nodes, whose only helper is an inlined attribute lookup, so they need no
     * separately allocated child.
     */
    @GeneratedBy(InstancemethodBuiltins.DocNode.class)
    @SuppressWarnings("unused")
    static final class DocNodeFactory implements NodeFactory<InstancemethodBuiltins.DocNode> {

        private DocNodeFactory() {
        }

        @Override
        public Class<InstancemethodBuiltins.DocNode> getNodeClass() {
            return InstancemethodBuiltins.DocNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public InstancemethodBuiltins.DocNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new java.lang.IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final DocNodeFactory DOC_NODE_FACTORY_INSTANCE = new DocNodeFactory();

        static NodeFactory<InstancemethodBuiltins.DocNode> getInstance() {
            return DOC_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static InstancemethodBuiltins.DocNode create() {
            return new DocNodeGen();
        }

        @GeneratedBy(InstancemethodBuiltins.DocNode.class)
        @SuppressWarnings("unused")
        static final class DocNodeGen extends InstancemethodBuiltins.DocNode {

            private static final InlineSupport.StateField STATE_0_DocNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined attribute lookup uses bits 1 and 2 of state_0_ (subUpdater(1, 2)) and
             * two child slots. Bit 0 is left for the doc specialization flag.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_DocNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field2_;

            private DocNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self) {
                int state_0 = this.state_0_;
                // No cached child needs a null check here, so the active bit and the receiver type
                // are the whole guard.
                if ((state_0 & 0b1) != 0 /* is-active doc(PDecoratedMethod, Node, PyObjectGetAttr) */ && self instanceof PDecoratedMethod) {
                    PDecoratedMethod self_cast0 = (PDecoratedMethod) self;
                    Node inliningTarget__ = this;
                    return InstancemethodBuiltins.DocNode.doc(frameValue, self_cast0, inliningTarget__, INLINED_GET_ATTR_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object self) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (self instanceof PDecoratedMethod) {
                    PDecoratedMethod self_cast0 = (PDecoratedMethod) self;
                    inliningTarget__ = this;
                    // Setting bit 0 is the only change made on specialization, since the inlined
                    // lookup sets up its own bits and fields.
                    state_0 = state_0 | 0b1 /* add-active doc(PDecoratedMethod, Node, PyObjectGetAttr) */;
                    this.state_0_ = state_0;
                    return InstancemethodBuiltins.DocNode.doc(frameValue, self_cast0, inliningTarget__, INLINED_GET_ATTR_);
                }
                // Thrown for any receiver that is not a PDecoratedMethod.
                throw new UnsupportedSpecializationException(this, null, self);
            }

        }
    }

    /**
     * Creates call nodes. Their execute takes positional arguments as an Object array and keyword
     * arguments as a PKeyword array, and passes both unchanged to doIt.
     */
    @GeneratedBy(InstancemethodBuiltins.CallNode.class)
    @SuppressWarnings("unused")
    public static final class CallNodeFactory implements NodeFactory<InstancemethodBuiltins.CallNode> {

        private CallNodeFactory() {
        }

        @Override
        public Class<InstancemethodBuiltins.CallNode> getNodeClass() {
            return InstancemethodBuiltins.CallNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public InstancemethodBuiltins.CallNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new java.lang.IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final CallNodeFactory CALL_NODE_FACTORY_INSTANCE = new CallNodeFactory();

        public static NodeFactory<InstancemethodBuiltins.CallNode> getInstance() {
            return CALL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static InstancemethodBuiltins.CallNode create() {
            return new CallNodeGen();
        }

        @GeneratedBy(InstancemethodBuiltins.CallNode.class)
        @SuppressWarnings("unused")
        public static final class CallNodeGen extends InstancemethodBuiltins.CallNode {

            /**
             * The call node used to invoke on behalf of the receiver. It is created and adopted on
             * first specialization.
             */
            @Node.Child private CallNode callNode_;
            @CompilerDirectives.CompilationFinal private int state_0_;

            private CallNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self, Object[] arguments, PKeyword[] keywords) {
                int state_0 = this.state_0_;
                // A zero state or a null call node both send the call to specialization. The field
                // check stops a racing thread from seeing a set bit without the node.
                if (state_0 != 0 /* is-active doIt(PDecoratedMethod, Object[], PKeyword[], CallNode) */ && self instanceof PDecoratedMethod) {
                    CallNode callNode__ = this.callNode_;
                    if (callNode__ != null) {
                        PDecoratedMethod self_cast0 = (PDecoratedMethod) self;
                        return InstancemethodBuiltins.CallNode.doIt(frameValue, self_cast0, arguments, keywords, callNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self, arguments, keywords);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object self, Object[] arguments, PKeyword[] keywords) {
                int state_0 = this.state_0_;
                if (self instanceof PDecoratedMethod) {
                    PDecoratedMethod self_cast0 = (PDecoratedMethod) self;
                    // The created call node is stored before the state bit is published, with the
                    // usual null check and fence, so later fast-path reads find it in place.
                    CallNode callNode__ = this.insert(CallNode.create());
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callNode_ = callNode__;
                    state_0 = state_0 | 0b1 /* add-active doIt(PDecoratedMethod, Object[], PKeyword[], CallNode) */;
                    this.state_0_ = state_0;
                    return InstancemethodBuiltins.CallNode.doIt(frameValue, self_cast0, arguments, keywords, callNode__);
                }
                // The exception carries the receiver and both argument arrays exactly as they were
                // received.
                throw new UnsupportedSpecializationException(this, null, self, arguments, keywords);
            }

        }
    }

    /**
     * Creates get nodes and, unlike the other factories, can also return a shared uncached node
     * for use outside an adopted tree.
     */
    @GeneratedBy(InstancemethodBuiltins.GetNode.class)
    @SuppressWarnings("unused")
    public static final class GetNodeFactory implements NodeFactory<InstancemethodBuiltins.GetNode> {

        private GetNodeFactory() {
        }

        @Override
        public Class<InstancemethodBuiltins.GetNode> getNodeClass() {
            return InstancemethodBuiltins.GetNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public InstancemethodBuiltins.GetNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new java.lang.IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the same Uncached singleton each time, which computes its result without keeping
         * any per-call-site state.
         */
        @Override
        public InstancemethodBuiltins.GetNode getUncachedInstance() {
            return GetNodeGen.UNCACHED;
        }

        private static final GetNodeFactory GET_NODE_FACTORY_INSTANCE = new GetNodeFactory();

        public static NodeFactory<InstancemethodBuiltins.GetNode> getInstance() {
            return GET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static InstancemethodBuiltins.GetNode create() {
            return new GetNodeGen();
        }

        @NeverDefault
        public static InstancemethodBuiltins.GetNode getUncached() {
            return GetNodeGen.UNCACHED;
        }

        @GeneratedBy(InstancemethodBuiltins.GetNode.class)
        @SuppressWarnings("unused")
        public static final class GetNodeGen extends InstancemethodBuiltins.GetNode {

            private static final InlineSupport.StateField STATE_0_GetNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The None-check profile uses bits 1 and 2 of state_0_ and no reference fields,
             * because a condition profile only counts outcomes.
             */
            private static final InlinedConditionProfile INLINED_OBJ_IS_NONE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GetNode_UPDATER.subUpdater(1, 2)));
            /**
             * One instance is shared across all users of the uncached variant, so it must not hold
             * mutable state of its own.
             */
            private static final Uncached UNCACHED = new Uncached();

            /**
             * Object factory used by doGeneric. On the cached path it is created once and kept as
             * a child.
             */
            @Node.Child private PythonObjectFactory factory_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private GetNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self, Object obj, Object type) {
                int state_0 = this.state_0_;
                // The profile and factory are passed together with this node as the inlining
                // target. The uncached variant passes uncached versions of the same two.
                if ((state_0 & 0b1) != 0 /* is-active doGeneric(PDecoratedMethod, Object, Object, Node, InlinedConditionProfile, PythonObjectFactory) */ && self instanceof PDecoratedMethod) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        PDecoratedMethod self_cast0 = (PDecoratedMethod) self;
                        Node inliningTarget__ = this;
                        return InstancemethodBuiltins.GetNode.doGeneric(self_cast0, obj, type, inliningTarget__, INLINED_OBJ_IS_NONE_PROFILE_, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self, obj, type);
            }

            private Object executeAndSpecialize(Object self, Object obj, Object type) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (self instanceof PDecoratedMethod) {
                    PDecoratedMethod self_cast0 = (PDecoratedMethod) self;
                    inliningTarget__ = this;
                    // The object factory is created through its own create method and adopted
                    // before being published behind the fence and state bit.
                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 = state_0 | 0b1 /* add-active doGeneric(PDecoratedMethod, Object, Object, Node, InlinedConditionProfile, PythonObjectFactory) */;
                    this.state_0_ = state_0;
                    return InstancemethodBuiltins.GetNode.doGeneric(self_cast0, obj, type, inliningTarget__, INLINED_OBJ_IS_NONE_PROFILE_, factory__);
                }
                throw new UnsupportedSpecializationException(this, null, self, obj, type);
            }

            /**
             * Keeping the exception's construction behind a TruffleBoundary stops the compiler
             * from inlining it into compiled code. Only the uncached path calls it.
             */
            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode_, Object self, Object obj, Object type) {
                return new UnsupportedSpecializationException(thisNode_, null, self, obj, type);
            }

            /**
             * DenyReplace and UnadoptableNode keep this shared node from being rewritten or taken
             * in as a child of any tree, since many callers use the same instance.
             */
            @GeneratedBy(InstancemethodBuiltins.GetNode.class)
            @DenyReplace
            private static final class Uncached extends InstancemethodBuiltins.GetNode implements UnadoptableNode {

                private Uncached() {
                }

                @Override
                public Object execute(VirtualFrame frameValue, Object self, Object obj, Object type) {
                    // Each call transfers to the interpreter first, so this path always runs
                    // uncompiled and never specializes.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    if (self instanceof PDecoratedMethod) {
                        PDecoratedMethod self_cast0 = (PDecoratedMethod) self;
                        // Uses uncached forms of the profile and the object factory on every call,
                        // with this node as the target, so no state is stored.
                        return InstancemethodBuiltins.GetNode.doGeneric(self_cast0, obj, type, this, InlinedConditionProfile.getUncached(), PythonObjectFactory.getUncached());
                    }
                    // Builds the exception through the boundary helper instead of inline, unlike
                    // the cached path's executeAndSpecialize.
                    throw GetNodeGen.newUnsupportedSpecializationException3(this, self, obj, type);
                }

            }
        }
    }

    /**
     * Creates repr nodes, which combine an inlined name lookup with a cached string format node to
     * build their TruffleString result.
     */
    @GeneratedBy(InstancemethodBuiltins.ReprNode.class)
    @SuppressWarnings("unused")
    static final class ReprNodeFactory implements NodeFactory<InstancemethodBuiltins.ReprNode> {

        private ReprNodeFactory() {
        }

        @Override
        public Class<InstancemethodBuiltins.ReprNode> getNodeClass() {
            return InstancemethodBuiltins.ReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public InstancemethodBuiltins.ReprNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new java.lang.IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        static NodeFactory<InstancemethodBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static InstancemethodBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

        @GeneratedBy(InstancemethodBuiltins.ReprNode.class)
        @SuppressWarnings("unused")
        static final class ReprNodeGen extends InstancemethodBuiltins.ReprNode {

            private static final InlineSupport.StateField STATE_0_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The name lookup takes bits 1 and 2 of state_0_ and two child slots, which leaves bit
             * 0 for the repr flag.
             */
            private static final PyObjectGetAttr INLINED_GET_NAME_NODE_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_ReprNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getNameNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getNameNode__field2_", Node.class)));
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getNameNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getNameNode__field2_;
            /**
             * The string format node is a plain cached child. Its null check is part of the fast
             * path guard.
             */
            @Node.Child private StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;

            private ReprNodeGen() {
            }

            /**
             * The receiver parameter is named m here, but it is checked and dispatched the same
             * way as self in the other nodes.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object m) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0 /* is-active reprBuiltinFunction(PDecoratedMethod, Node, PyObjectGetAttr, SimpleTruffleStringFormatNode) */ && m instanceof PDecoratedMethod) {
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.simpleTruffleStringFormatNode_;
                    if (simpleTruffleStringFormatNode__ != null) {
                        PDecoratedMethod m_cast0 = (PDecoratedMethod) m;
                        Node inliningTarget__ = this;
                        // reprBuiltinFunction receives the frame, the receiver, this node as owner
                        // of the inlined lookup's state, and the cached format node.
                        return InstancemethodBuiltins.ReprNode.reprBuiltinFunction(frameValue, m_cast0, inliningTarget__, INLINED_GET_NAME_NODE_, simpleTruffleStringFormatNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, m);
            }

            /**
             * Declared to return TruffleString, which narrows the Object return type of execute
             * for the slow path.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object m) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (m instanceof PDecoratedMethod) {
                    PDecoratedMethod m_cast0 = (PDecoratedMethod) m;
                    inliningTarget__ = this;
                    // The format node comes from its own factory's create method and is adopted
                    // here before the state bit makes it visible.
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                    Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                    state_0 = state_0 | 0b1 /* add-active reprBuiltinFunction(PDecoratedMethod, Node, PyObjectGetAttr, SimpleTruffleStringFormatNode) */;
                    this.state_0_ = state_0;
                    return InstancemethodBuiltins.ReprNode.reprBuiltinFunction(frameValue, m_cast0, inliningTarget__, INLINED_GET_NAME_NODE_, simpleTruffleStringFormatNode__);
                }
                // Any receiver other than a PDecoratedMethod ends here, and the exception records
                // only that receiver.
                throw new UnsupportedSpecializationException(this, null, m);
            }

        }
    }
}
