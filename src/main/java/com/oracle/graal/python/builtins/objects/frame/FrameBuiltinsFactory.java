/*
 * Builds one node class and one NodeFactory per frame builtin: repr, globals, builtins, line
 * number, last instruction, trace hook, line tracing, code, locals, back reference and clear. Each
 * node class extends the matching FrameBuiltins node and dispatches to its repr, get, set, delete,
 * doGet, doSet, doDel, getUpdating, getBackref or clear method. Every node keeps an int state word
 * whose low bits record which specializations are active. execute takes a fast path when the
 * needed bit is set and the cached children are present. Otherwise it drops to the interpreter and
 * calls executeAndSpecialize, which creates and publishes the children, sets the bit, runs the
 * operation, and throws UnsupportedSpecializationException when no guard fits. getFactories
 * returns all eleven factories in one list.
 */
package com.oracle.graal.python.builtins.objects.frame;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.code.PCode;
import com.oracle.graal.python.builtins.objects.frame.FrameBuiltins.FrameClearNode;
import com.oracle.graal.python.builtins.objects.frame.FrameBuiltins.GetBackrefNode;
import com.oracle.graal.python.builtins.objects.frame.FrameBuiltins.GetBuiltinsNode;
import com.oracle.graal.python.builtins.objects.frame.FrameBuiltins.GetCodeNode;
import com.oracle.graal.python.builtins.objects.frame.FrameBuiltins.GetGlobalsNode;
import com.oracle.graal.python.builtins.objects.frame.FrameBuiltins.GetLastiNode;
import com.oracle.graal.python.builtins.objects.frame.FrameBuiltins.GetLocalsNode;
import com.oracle.graal.python.builtins.objects.frame.FrameBuiltins.GetTraceNode;
import com.oracle.graal.python.builtins.objects.frame.FrameBuiltins.LinenoNode;
import com.oracle.graal.python.builtins.objects.frame.FrameBuiltins.ReprNode;
import com.oracle.graal.python.builtins.objects.frame.FrameBuiltins.TraceLinesNode;
import com.oracle.graal.python.builtins.objects.getsetdescriptor.DescriptorDeleteMarker;
import com.oracle.graal.python.builtins.objects.str.StringUtils.SimpleTruffleStringFormatNode;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory.SimpleTruffleStringFormatNodeGen;
import com.oracle.graal.python.lib.PyLongAsLongAndOverflowNode;
import com.oracle.graal.python.lib.PyLongAsLongAndOverflowNodeGen;
import com.oracle.graal.python.lib.PyLongCheckExactNode;
import com.oracle.graal.python.lib.PyLongCheckExactNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.frame.GetFrameLocalsNode;
import com.oracle.graal.python.nodes.frame.GetFrameLocalsNodeGen;
import com.oracle.graal.python.nodes.frame.MaterializeFrameNode;
import com.oracle.graal.python.nodes.frame.ReadCallerFrameNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToJavaBooleanNode;
import com.oracle.graal.python.nodes.util.CastToJavaBooleanNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Container for the eleven nested factories. Each factory is a stateless singleton: its
 * getInstance always returns the same static object, and its create methods build a fresh node for
 * every call.
 */
@GeneratedBy(FrameBuiltins.class)
public final class FrameBuiltinsFactory {

    @GeneratedBy(FrameBuiltins.ReprNode.class)
    @SuppressWarnings("unused")
    static final class ReprNodeFactory implements NodeFactory<ReprNode> {

        /**
         * Shared singleton returned by getInstance. The factory holds no per-node data, so a
         * single instance serves every caller.
         */
        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        @GeneratedBy(FrameBuiltins.ReprNode.class)
        static final class ReprNodeGen extends ReprNode {

            /**
             * Gives the inlined profile below bit-level access to state_0_ through a reflective
             * lookup. The field name string must match the declared field exactly, or class
             * initialization fails.
             */
            private static final InlineSupport.StateField STATE_0_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The condition profile lives in bits 1 and 2 of state_0_ (offset 1, width 2), so it
             * shares the int with the specialization bit 0 without overlapping it. Its values are
             * passed into repr together with this node as the inlining target.
             */
            private static final InlinedConditionProfile INLINED_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(1, 2)));

            /**
             * Bit 0 is set once the repr specialization is active; bits 1-2 belong to the inlined
             * profile. Being compilation-final, compiled code treats the value as a constant until
             * a deoptimization invalidates it.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * This and the next two cached children stay null until the first executeAndSpecialize
             * call creates them. After that they are reused for every later call on this node.
             */
            @Child private GetCodeNode getCodeNode_;
            @Child private MaterializeFrameNode materializeFrameNode_;
            @Child private SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // Reads the state once into a local so that every check on this path sees the same
                // snapshot, even if another thread specializes concurrently.
                int state_0 = state_0_;
                // The fast path needs both the active bit and a PFrame argument. A non-PFrame
                // argument always falls through to executeAndSpecialize, which throws for it.
                if ((state_0 & 0b1) != 0 /* is-active repr(VirtualFrame, PFrame, GetCodeNode, Node, InlinedConditionProfile, MaterializeFrameNode, SimpleTruffleStringFormatNode) */ && arg0Value instanceof PFrame) {
                    PFrame arg0Value_ = (PFrame) arg0Value;
                    GetCodeNode getCodeNode__ = this.getCodeNode_;
                    // The null checks cover a state word that is already set while a child is
                    // still unpublished. In that case the call goes to the slow path instead of
                    // passing null into repr.
                    if (getCodeNode__ != null) {
                        MaterializeFrameNode materializeFrameNode__ = this.materializeFrameNode_;
                        if (materializeFrameNode__ != null) {
                            SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.simpleTruffleStringFormatNode_;
                            if (simpleTruffleStringFormatNode__ != null) {
                                return repr(frameValue, arg0Value_, getCodeNode__, this, INLINED_PROFILE_, materializeFrameNode__, simpleTruffleStringFormatNode__);
                            }
                        }
                    }
                }
                // Leaves compiled code and invalidates it, so that the recompiled node includes
                // whatever specialization the next step activates.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Slow path. The three children are created in a fixed order, each one published
             * behind a store-store fence. The state bit is written only after all three are
             * stored, so a fast path that sees bit 0 also finds the children.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PFrame) {
                    PFrame arg0Value_ = (PFrame) arg0Value;
                    // insert adopts the new child into this node's tree so that it gets a parent
                    // and can itself be specialized and replaced.
                    GetCodeNode getCodeNode__ = this.insert(GetCodeNode.create());
                    // Rejects a null cache value right away, because a null child would read as
                    // "not yet initialized" on the fast path and force the slow path on every
                    // call.
                    Objects.requireNonNull(getCodeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the child's construction writes before the field write. A
                    // thread that reads a non-null getCodeNode_ therefore sees a fully built node.
                    VarHandle.storeStoreFence();
                    this.getCodeNode_ = getCodeNode__;
                    // The node itself is the inlining target, so the inlined profile keeps its
                    // state inside this node's state_0_.
                    inliningTarget__ = this;
                    MaterializeFrameNode materializeFrameNode__ = this.insert(MaterializeFrameNode.create());
                    Objects.requireNonNull(materializeFrameNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.materializeFrameNode_ = materializeFrameNode__;
                    SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.insert(SimpleTruffleStringFormatNodeGen.create());
                    Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                    // Activates repr by setting bit 0 while keeping the profile bits 1-2 already
                    // held in the snapshot.
                    state_0 = state_0 | 0b1 /* add-active repr(VirtualFrame, PFrame, GetCodeNode, Node, InlinedConditionProfile, MaterializeFrameNode, SimpleTruffleStringFormatNode) */;
                    state_0_ = state_0;
                    return repr(frameValue, arg0Value_, getCodeNode__, inliningTarget__, INLINED_PROFILE_, materializeFrameNode__, simpleTruffleStringFormatNode__);
                }
                // Reached only when the argument is not a PFrame. The node array is null because
                // this node reads no arguments through child nodes.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

        private ReprNodeFactory() {
        }

        @Override
        public Class<ReprNode> getNodeClass() {
            return ReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node entry: this node takes a single execution value, the frame object, as a
            // parameter of execute rather than through a child reader.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single signature with no constant arguments, which matches create().
            return List.of(List.of());
        }

        @Override
        public ReprNode createNode(Object... constantArguments) {
            // Only the empty argument list is accepted. Any constant argument throws
            // IllegalArgumentException.
            if (constantArguments.length == 0)
                return create();
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReprNode create() {
            return new ReprNodeGen();
        }

    }

    @GeneratedBy(FrameBuiltins.GetGlobalsNode.class)
    @SuppressWarnings("unused")
    public static final class GetGlobalsNodeFactory implements NodeFactory<GetGlobalsNode> {

        /**
         * Singleton factory for the globals node.
         */
        private static final GetGlobalsNodeFactory GET_GLOBALS_NODE_FACTORY_INSTANCE = new GetGlobalsNodeFactory();

        @GeneratedBy(FrameBuiltins.GetGlobalsNode.class)
        public static final class GetGlobalsNodeGen extends GetGlobalsNode {

            /**
             * Reader for the frame argument, used only by the execute(VirtualFrame) overload.
             */
            @Child private ReadArgumentNode arguments0_;
            /**
             * Only bit 0 is ever set, so any non-zero value means get is active.
             */
            @CompilationFinal private int state_0_;
            /**
             * Cached object factory passed to get. It stays null until the first specialization.
             */
            @Child private PythonObjectFactory factory_;

            private GetGlobalsNodeGen(ReadArgumentNode[] arguments) {
                // Takes only the first element of the array. A null or empty array leaves the
                // reader null, and execute(VirtualFrame) dereferences it, so that overload needs
                // at least one reader.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue, PFrame arguments0Value) {
                int state_0 = this.state_0_;
                if (state_0 != 0 /* is-active get(VirtualFrame, PFrame, PythonObjectFactory) */) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return get(frameValue, arguments0Value, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                // The argument is read before the state check and passed on to the slow path, so
                // the reader runs exactly once per call on either path.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                if (state_0 != 0 /* is-active get(VirtualFrame, PFrame, PythonObjectFactory) */ && arguments0Value_ instanceof PFrame) {
                    PFrame arguments0Value__ = (PFrame) arguments0Value_;
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return get(frameValue, arguments0Value__, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value) {
                int state_0 = this.state_0_;
                if (arguments0Value instanceof PFrame) {
                    PFrame arguments0Value_ = (PFrame) arguments0Value;
                    // The object factory is created once per node and kept as a child, so every
                    // later call reuses it.
                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // Sets bit 0 only after factory_ is published, matching the order the fast
                    // path checks them in.
                    state_0 = state_0 | 0b1 /* add-active get(VirtualFrame, PFrame, PythonObjectFactory) */;
                    this.state_0_ = state_0;
                    return get(frameValue, arguments0Value_, factory__);
                }
                // Lists the reader node with the bad value so that the exception can name the
                // child that produced it.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value);
            }

        }

        private GetGlobalsNodeFactory() {
        }

        @Override
        public Class<GetGlobalsNode> getNodeClass() {
            return GetGlobalsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One ReadArgumentNode execution child: the frame is read from the call's arguments.
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The node is built from one constant argument, the reader array.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public GetGlobalsNode createNode(Object... constantArguments) {
            // Accepts exactly one constant that is null or a ReadArgumentNode array. For example,
            // createNode((Object) null) builds a node with a null reader, while createNode()
            // throws.
            if (constantArguments.length == 1 && (constantArguments[0] == null || constantArguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) constantArguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<GetGlobalsNode> getInstance() {
            return GET_GLOBALS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetGlobalsNode create(ReadArgumentNode[] arguments) {
            return new GetGlobalsNodeGen(arguments);
        }

    }

    @GeneratedBy(FrameBuiltins.GetBuiltinsNode.class)
    @SuppressWarnings("unused")
    public static final class GetBuiltinsNodeFactory implements NodeFactory<GetBuiltinsNode> {

        /**
         * Singleton factory for the builtins node.
         */
        private static final GetBuiltinsNodeFactory GET_BUILTINS_NODE_FACTORY_INSTANCE = new GetBuiltinsNodeFactory();

        @GeneratedBy(FrameBuiltins.GetBuiltinsNode.class)
        public static final class GetBuiltinsNodeGen extends GetBuiltinsNode {

            @Child private ReadArgumentNode arguments0_;
            /**
             * Bit 0 marks get as active. The node has no cached children, so setting the bit is
             * the whole specialization.
             */
            @CompilationFinal private int state_0_;

            private GetBuiltinsNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue, PFrame arguments0Value) {
                int state_0 = this.state_0_;
                // The typed overload needs no instanceof check. Once bit 0 is set it calls get
                // directly.
                if (state_0 != 0 /* is-active get(VirtualFrame, PFrame) */) {
                    return get(frameValue, arguments0Value);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // On the reading overload the value can be anything, so it must still be a PFrame
                // to use the fast path.
                if (state_0 != 0 /* is-active get(VirtualFrame, PFrame) */ && arguments0Value_ instanceof PFrame) {
                    PFrame arguments0Value__ = (PFrame) arguments0Value_;
                    return get(frameValue, arguments0Value__);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value) {
                int state_0 = this.state_0_;
                if (arguments0Value instanceof PFrame) {
                    PFrame arguments0Value_ = (PFrame) arguments0Value;
                    // First call with a PFrame: record the specialization and run it. Later calls
                    // skip this step.
                    state_0 = state_0 | 0b1 /* add-active get(VirtualFrame, PFrame) */;
                    this.state_0_ = state_0;
                    return get(frameValue, arguments0Value_);
                }
                // Thrown for any non-PFrame argument; the reader node is reported alongside the
                // value.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value);
            }

        }

        private GetBuiltinsNodeFactory() {
        }

        @Override
        public Class<GetBuiltinsNode> getNodeClass() {
            return GetBuiltinsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public GetBuiltinsNode createNode(Object... constantArguments) {
            if (constantArguments.length == 1 && (constantArguments[0] == null || constantArguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) constantArguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<GetBuiltinsNode> getInstance() {
            return GET_BUILTINS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetBuiltinsNode create(ReadArgumentNode[] arguments) {
            return new GetBuiltinsNodeGen(arguments);
        }

    }

    @GeneratedBy(FrameBuiltins.LinenoNode.class)
    @SuppressWarnings("unused")
    public static final class LinenoNodeFactory implements NodeFactory<LinenoNode> {

        /**
         * Singleton factory for the line-number node.
         */
        private static final LinenoNodeFactory LINENO_NODE_FACTORY_INSTANCE = new LinenoNodeFactory();

        @GeneratedBy(FrameBuiltins.LinenoNode.class)
        public static final class LinenoNodeGen extends LinenoNode {

            /**
             * Gives inlined nodes bit-level access to this node's own state_0_.
             */
            private static final InlineSupport.StateField STATE_0_LinenoNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Second updater, built from SetData's lookup, so that the set specialization's
             * inlined nodes can keep their bits in SetData.set_state_0_ rather than in this node.
             */
            private static final InlineSupport.StateField SET__LINENO_NODE_SET_STATE_0_UPDATER = InlineSupport.StateField.create(SetData.lookup_(), "set_state_0_");

            /**
             * Lazy raise node for delete. It holds one bit (bit 3) of state_0_ and a reference
             * field that receives the raise node when it is first needed.
             */
            private static final PRaiseNode.Lazy INLINED_DELETE_RAISE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, LinenoNodeGen.STATE_0_LinenoNode_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delete_raise__field1_", Node.class)));
            /**
             * Condition profile for get, in bits 4-5 of state_0_. Together with bits 0-2 (the
             * three specializations) and bit 3 (the delete raise), bits 0-5 of the int are used.
             */
            private static final InlinedConditionProfile INLINED_GET_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, LinenoNodeGen.STATE_0_LinenoNode_UPDATER.subUpdater(4, 2)));
            /**
             * The set path's profile sits in bits 0-1 of SetData.set_state_0_, not in this node's
             * state word.
             */
            private static final InlinedConditionProfile INLINED_SET_IS_CURRENT_FRAME_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, LinenoNodeGen.SET__LINENO_NODE_SET_STATE_0_UPDATER.subUpdater(0, 2)));
            /**
             * Raise node for set: bit 2 of set_state_0_ plus a reference field in SetData.
             */
            private static final PRaiseNode.Lazy INLINED_SET_RAISE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, LinenoNodeGen.SET__LINENO_NODE_SET_STATE_0_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_raise__field1_", Node.class)));
            /**
             * Integer-type check for set, taking five bits (3-7) of set_state_0_.
             */
            private static final PyLongCheckExactNode INLINED_SET_IS_LONG_ = PyLongCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckExactNode.class, LinenoNodeGen.SET__LINENO_NODE_SET_STATE_0_UPDATER.subUpdater(3, 5)));
            /**
             * Conversion to long with overflow detection for set. It takes six bits starting at 8
             * (bits 8-13) of set_state_0_ and one reference field, so set_state_0_ uses bits 0-13
             * in total.
             */
            private static final PyLongAsLongAndOverflowNode INLINED_SET_TO_LONG_ = PyLongAsLongAndOverflowNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsLongAndOverflowNode.class, LinenoNodeGen.SET__LINENO_NODE_SET_STATE_0_UPDATER.subUpdater(8, 6), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_toLong__field1_", Node.class)));

            /**
             * Bit 0 marks delete, bit 1 get, bit 2 set; bit 3 belongs to the delete raise and bits
             * 4-5 to the get profile.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Slot where the inlined lazy raise for delete stores its node. It is written through
             * the updater, not by name.
             */
            @Child @UnsafeAccessedField private Node delete_raise__field1_;
            /**
             * Materialize node used only by get. It is null until get is first activated.
             */
            @Child private MaterializeFrameNode get_frameNode_;
            /**
             * Holder for everything the set specialization caches. It is published only after its
             * materialize child is stored.
             */
            @Child private SetData set_cache;

            private LinenoNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The mask 0b111 skips all three specialization checks at once when none is
                // active. Like the other paths, it also needs a PFrame.
                if ((state_0 & 0b111) != 0 /* is-active delete(VirtualFrame, PFrame, DescriptorDeleteMarker, Node, PRaiseNode.Lazy), get(VirtualFrame, PFrame, Object, Node, InlinedConditionProfile, MaterializeFrameNode), set(VirtualFrame, PFrame, Object, Node, InlinedConditionProfile, MaterializeFrameNode, PRaiseNode.Lazy, PyLongCheckExactNode, PyLongAsLongAndOverflowNode) */ && arg0Value instanceof PFrame) {
                    PFrame arg0Value_ = (PFrame) arg0Value;
                    // Delete is tried first and matched by type alone. Because get and set exclude
                    // delete markers, the order does not change the outcome for a marker value.
                    if ((state_0 & 0b1) != 0 /* is-active delete(VirtualFrame, PFrame, DescriptorDeleteMarker, Node, PRaiseNode.Lazy) */ && arg1Value instanceof DescriptorDeleteMarker) {
                        DescriptorDeleteMarker arg1Value_ = (DescriptorDeleteMarker) arg1Value;
                        return delete(frameValue, arg0Value_, arg1Value_, this, INLINED_DELETE_RAISE_);
                    }
                    // Combined check that skips both get and set when only delete is active.
                    if ((state_0 & 0b110) != 0) {
                        if ((state_0 & 0b10) != 0 /* is-active get(VirtualFrame, PFrame, Object, Node, InlinedConditionProfile, MaterializeFrameNode) */) {
                            MaterializeFrameNode frameNode__ = this.get_frameNode_;
                            // get serves only the no-value case, that is, a read with no value
                            // argument. Any other value goes on to set or to the slow path.
                            if (frameNode__ != null && PGuards.isNoValue(arg1Value)) {
                                return get(frameValue, arg0Value_, arg1Value, this, INLINED_GET_PROFILE_, frameNode__);
                            }
                        }
                        if ((state_0 & 0b100) != 0 /* is-active set(VirtualFrame, PFrame, Object, Node, InlinedConditionProfile, MaterializeFrameNode, PRaiseNode.Lazy, PyLongCheckExactNode, PyLongAsLongAndOverflowNode) */) {
                            SetData s2_ = this.set_cache;
                            // set excludes both the no-value marker and delete markers, so its
                            // guard is disjoint from the get and delete guards. For example, a
                            // delete-marker call on a node with only bit 1 active reaches the slow
                            // path and activates delete.
                            if (s2_ != null && !PGuards.isNoValue(arg1Value) && !PGuards.isDeleteMarker(arg1Value)) {
                                // SetData is the inlining target, so the inlined profile, raise,
                                // check and conversion nodes read and write their state in
                                // SetData's fields.
                                Node inliningTarget__ = s2_;
                                return set(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_SET_IS_CURRENT_FRAME_PROFILE_, s2_.materializeNode_, INLINED_SET_RAISE_, INLINED_SET_IS_LONG_, INLINED_SET_TO_LONG_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Tries delete, then get, then set, and activates the first one whose guard matches.
             * Earlier activated bits are kept, so a node can end up with all three active.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PFrame) {
                    PFrame arg0Value_ = (PFrame) arg0Value;
                    Node inliningTarget__ = null;
                    if (arg1Value instanceof DescriptorDeleteMarker) {
                        DescriptorDeleteMarker arg1Value_ = (DescriptorDeleteMarker) arg1Value;
                        // Delete caches nothing beyond the inlined lazy raise, so it only sets its
                        // bit before running.
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1 /* add-active delete(VirtualFrame, PFrame, DescriptorDeleteMarker, Node, PRaiseNode.Lazy) */;
                        state_0_ = state_0;
                        return delete(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_DELETE_RAISE_);
                    }
                    Node inliningTarget__1 = null;
                    // No-value argument: create and publish the materialize node for get, then set
                    // bit 1.
                    if (PGuards.isNoValue(arg1Value)) {
                        inliningTarget__1 = this;
                        MaterializeFrameNode frameNode__ = this.insert(MaterializeFrameNode.create());
                        Objects.requireNonNull(frameNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.get_frameNode_ = frameNode__;
                        state_0 = state_0 | 0b10 /* add-active get(VirtualFrame, PFrame, Object, Node, InlinedConditionProfile, MaterializeFrameNode) */;
                        state_0_ = state_0;
                        return get(frameValue, arg0Value_, arg1Value, inliningTarget__1, INLINED_GET_PROFILE_, frameNode__);
                    }
                    Node inliningTarget__2 = null;
                    if (!PGuards.isNoValue(arg1Value) && !PGuards.isDeleteMarker(arg1Value)) {
                        // A new SetData is adopted as a child. Its own materialize child is stored
                        // into it before the fence, so a thread that sees set_cache non-null also
                        // sees materializeNode_.
                        SetData s2_ = this.insert(new SetData());
                        inliningTarget__2 = s2_;
                        MaterializeFrameNode materializeNode__ = s2_.insert(MaterializeFrameNode.create());
                        Objects.requireNonNull(materializeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s2_.materializeNode_ = materializeNode__;
                        VarHandle.storeStoreFence();
                        this.set_cache = s2_;
                        // Bit 2 is set only after set_cache is published, which matches the
                        // fast-path check of s2_ != null.
                        state_0 = state_0 | 0b100 /* add-active set(VirtualFrame, PFrame, Object, Node, InlinedConditionProfile, MaterializeFrameNode, PRaiseNode.Lazy, PyLongCheckExactNode, PyLongAsLongAndOverflowNode) */;
                        state_0_ = state_0;
                        return set(frameValue, arg0Value_, arg1Value, inliningTarget__2, INLINED_SET_IS_CURRENT_FRAME_PROFILE_, materializeNode__, INLINED_SET_RAISE_, INLINED_SET_IS_LONG_, INLINED_SET_TO_LONG_);
                    }
                }
                // Reached when the first argument is not a PFrame, or when the second fits none of
                // the three guards.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Separate child node holding the set specialization's state and cached nodes, so that
             * their space exists only on nodes that actually use set. DenyReplace keeps it from
             * being replaced in the tree.
             */
            @GeneratedBy(FrameBuiltins.LinenoNode.class)
            @DenyReplace
            private static final class SetData extends Node implements SpecializationDataNode {

                /**
                 * Bit field shared by the inlined set-path nodes: profile bits 0-1, raise bit 2,
                 * type check bits 3-7, conversion bits 8-13.
                 */
                @CompilationFinal @UnsafeAccessedField private int set_state_0_;
                /**
                 * Package-visible so that the parent node can store into it directly during
                 * specialization.
                 */
                @Child MaterializeFrameNode materializeNode_;
                /**
                 * Reference slots filled through the updaters by the inlined raise node and, in
                 * the next field, by the conversion node.
                 */
                @Child @UnsafeAccessedField private Node set_raise__field1_;
                @Child @UnsafeAccessedField private Node set_toLong__field1_;

                SetData() {
                }

                /**
                 * Supplies a lookup with access to SetData's private fields, which the static
                 * updaters in LinenoNodeGen need when they are built.
                 */
                private static final MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

        private LinenoNodeFactory() {
        }

        @Override
        public Class<LinenoNode> getNodeClass() {
            return LinenoNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two execution values, the frame and the value argument, both passed to execute as
            // parameters.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public LinenoNode createNode(Object... constantArguments) {
            // Only the empty constant list creates a node; anything else throws
            // IllegalArgumentException.
            if (constantArguments.length == 0)
                return create();
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<LinenoNode> getInstance() {
            return LINENO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static LinenoNode create() {
            return new LinenoNodeGen();
        }

    }

    @GeneratedBy(FrameBuiltins.GetLastiNode.class)
    @SuppressWarnings("unused")
    public static final class GetLastiNodeFactory implements NodeFactory<GetLastiNode> {

        /**
         * Singleton factory for the last-instruction node.
         */
        private static final GetLastiNodeFactory GET_LASTI_NODE_FACTORY_INSTANCE = new GetLastiNodeFactory();

        @GeneratedBy(FrameBuiltins.GetLastiNode.class)
        public static final class GetLastiNodeGen extends GetLastiNode {

            /**
             * Bit 0 marks get as active. There are no cached children.
             */
            @CompilationFinal private int state_0_;

            private GetLastiNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Any non-PFrame argument leaves the fast path and ends in the exception thrown by
                // executeAndSpecialize.
                if (state_0 != 0 /* is-active get(PFrame) */ && arg0Value instanceof PFrame) {
                    PFrame arg0Value_ = (PFrame) arg0Value;
                    return get(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Returns a primitive int; execute boxes it when it passes the value back as Object.
             */
            private int executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PFrame) {
                    PFrame arg0Value_ = (PFrame) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active get(PFrame) */;
                    state_0_ = state_0;
                    return get(arg0Value_);
                }
                // No reader nodes are reported, because the argument comes in as a parameter.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

        private GetLastiNodeFactory() {
        }

        @Override
        public Class<GetLastiNode> getNodeClass() {
            return GetLastiNode.class;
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
        public GetLastiNode createNode(Object... constantArguments) {
            if (constantArguments.length == 0)
                return create();
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<GetLastiNode> getInstance() {
            return GET_LASTI_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetLastiNode create() {
            return new GetLastiNodeGen();
        }

    }

    @GeneratedBy(FrameBuiltins.GetTraceNode.class)
    @SuppressWarnings("unused")
    public static final class GetTraceNodeFactory implements NodeFactory<GetTraceNode> {

        /**
         * Singleton factory for the trace-hook node.
         */
        private static final GetTraceNodeFactory GET_TRACE_NODE_FACTORY_INSTANCE = new GetTraceNodeFactory();

        @GeneratedBy(FrameBuiltins.GetTraceNode.class)
        public static final class GetTraceNodeGen extends GetTraceNode {

            /**
             * Readers for the frame (first) and the value (second). Both are used on every execute
             * call.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @CompilationFinal private int state_0_;

            private GetTraceNodeGen(ReadArgumentNode[] arguments) {
                // Each reader is taken only if the array is long enough. An array of length 1
                // leaves arguments1_ null, which execute then dereferences, so two readers are
                // needed.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                // Both arguments are read up front, before any dispatch, and handed to the slow
                // path unchanged if needed.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Bit 0 is doGet, bit 1 doSet and bit 2 doDel. Any non-zero state with a PFrame
                // enters the dispatch below.
                if (state_0 != 0 /* is-active doGet(PFrame, PNone), doSet(PFrame, Object), doDel(PFrame, Object) */ && arguments0Value_ instanceof PFrame) {
                    PFrame arguments0Value__ = (PFrame) arguments0Value_;
                    // doGet needs the value to be a PNone and also the no-value marker. A PNone
                    // that is not that marker fails here and moves on to the other guards.
                    if ((state_0 & 0b1) != 0 /* is-active doGet(PFrame, PNone) */ && arguments1Value_ instanceof PNone) {
                        PNone arguments1Value__ = (PNone) arguments1Value_;
                        if (PGuards.isNoValue(arguments1Value__)) {
                            return doGet(arguments0Value__, arguments1Value__);
                        }
                    }
                    // Skips both the set and delete checks when only doGet is active.
                    if ((state_0 & 0b110) != 0) {
                        // doSet takes any value that is neither the no-value marker nor a delete
                        // marker.
                        if ((state_0 & 0b10) != 0 /* is-active doSet(PFrame, Object) */ && !PGuards.isNoValue(arguments1Value_) && !PGuards.isDeleteMarker(arguments1Value_)) {
                            return doSet(arguments0Value__, arguments1Value_);
                        }
                        // doDel is the delete-marker branch. Its guard is disjoint from doSet's,
                        // so at most one of the two can match.
                        if ((state_0 & 0b100) != 0 /* is-active doDel(PFrame, Object) */ && !PGuards.isNoValue(arguments1Value_) && PGuards.isDeleteMarker(arguments1Value_)) {
                            return doDel(arguments0Value__, arguments1Value_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = this.state_0_;
                if (arguments0Value instanceof PFrame) {
                    PFrame arguments0Value_ = (PFrame) arguments0Value;
                    // The same order as the fast path: get, then set, then delete. Each branch
                    // sets its own bit and keeps the others, so repeated mixed use ends with
                    // several bits active.
                    if (arguments1Value instanceof PNone) {
                        PNone arguments1Value_ = (PNone) arguments1Value;
                        if (PGuards.isNoValue(arguments1Value_)) {
                            state_0 = state_0 | 0b1 /* add-active doGet(PFrame, PNone) */;
                            this.state_0_ = state_0;
                            return doGet(arguments0Value_, arguments1Value_);
                        }
                    }
                    if (!PGuards.isNoValue(arguments1Value) && !PGuards.isDeleteMarker(arguments1Value)) {
                        state_0 = state_0 | 0b10 /* add-active doSet(PFrame, Object) */;
                        this.state_0_ = state_0;
                        return doSet(arguments0Value_, arguments1Value);
                    }
                    if (!PGuards.isNoValue(arguments1Value) && PGuards.isDeleteMarker(arguments1Value)) {
                        state_0 = state_0 | 0b100 /* add-active doDel(PFrame, Object) */;
                        this.state_0_ = state_0;
                        return doDel(arguments0Value_, arguments1Value);
                    }
                }
                // Reports both readers and both values when the frame argument is not a PFrame or
                // no guard matches.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }

        private GetTraceNodeFactory() {
        }

        @Override
        public Class<GetTraceNode> getNodeClass() {
            return GetTraceNode.class;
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
        public GetTraceNode createNode(Object... constantArguments) {
            if (constantArguments.length == 1 && (constantArguments[0] == null || constantArguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) constantArguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<GetTraceNode> getInstance() {
            return GET_TRACE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetTraceNode create(ReadArgumentNode[] arguments) {
            return new GetTraceNodeGen(arguments);
        }

    }

    @GeneratedBy(FrameBuiltins.TraceLinesNode.class)
    @SuppressWarnings("unused")
    public static final class TraceLinesNodeFactory implements NodeFactory<TraceLinesNode> {

        /**
         * Singleton factory for the line-tracing flag node.
         */
        private static final TraceLinesNodeFactory TRACE_LINES_NODE_FACTORY_INSTANCE = new TraceLinesNodeFactory();

        @GeneratedBy(FrameBuiltins.TraceLinesNode.class)
        public static final class TraceLinesNodeGen extends TraceLinesNode {

            /**
             * Updater used by the inlined boolean cast to reach this node's state_0_.
             */
            private static final InlineSupport.StateField STATE_0_TraceLinesNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Boolean cast for doSet, holding 23 bits of state_0_ starting at bit 2 (bits 2-24)
             * and two reference slots for its own children.
             */
            private static final CastToJavaBooleanNode INLINED_SET_CAST_ = CastToJavaBooleanNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaBooleanNode.class, TraceLinesNodeGen.STATE_0_TraceLinesNode_UPDATER.subUpdater(2, 23), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "set_cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "set_cast__field2_", Node.class)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Bit 0 marks doGet and bit 1 doSet; bits 2-24 belong to the inlined cast.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Raise node passed to doSet as a regular cached child. It is null until doSet is
             * activated.
             */
            @Child private PRaiseNode set_raise_;
            /**
             * Reference slots owned by the inlined cast, filled through the updater.
             */
            @Child @UnsafeAccessedField private Node set_cast__field1_;
            @Child @UnsafeAccessedField private Node set_cast__field2_;

            private TraceLinesNodeGen(ReadArgumentNode[] arguments) {
                // As in the trace-hook node, execute needs two readers. A shorter array leaves one
                // of them null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Mask 0b11 covers both specializations. The cast's bits above bit 1 are ignored
                // by this test.
                if ((state_0 & 0b11) != 0 /* is-active doGet(PFrame, PNone), doSet(PFrame, Object, Node, PRaiseNode, CastToJavaBooleanNode) */ && arguments0Value_ instanceof PFrame) {
                    PFrame arguments0Value__ = (PFrame) arguments0Value_;
                    // doGet needs a PNone that is the no-value marker. Any other PNone goes to
                    // doSet.
                    if ((state_0 & 0b1) != 0 /* is-active doGet(PFrame, PNone) */ && arguments1Value_ instanceof PNone) {
                        PNone arguments1Value__ = (PNone) arguments1Value_;
                        if (PGuards.isNoValue(arguments1Value__)) {
                            return doGet(arguments0Value__, arguments1Value__);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doSet(PFrame, Object, Node, PRaiseNode, CastToJavaBooleanNode) */) {
                        PRaiseNode raise__ = this.set_raise_;
                        // doSet's only guard is "not no-value", so delete markers are also routed
                        // to it; this node has no separate delete specialization.
                        if (raise__ != null && !PGuards.isNoValue(arguments1Value_)) {
                            // This node is the inlining target, so the cast keeps its state in
                            // this node's state_0_.
                            Node inliningTarget__ = this;
                            return doSet(arguments0Value__, arguments1Value_, inliningTarget__, raise__, INLINED_SET_CAST_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PFrame) {
                    PFrame arguments0Value_ = (PFrame) arguments0Value;
                    if (arguments1Value instanceof PNone) {
                        PNone arguments1Value_ = (PNone) arguments1Value;
                        if (PGuards.isNoValue(arguments1Value_)) {
                            state_0 = state_0 | 0b1 /* add-active doGet(PFrame, PNone) */;
                            state_0_ = state_0;
                            return doGet(arguments0Value_, arguments1Value_);
                        }
                    }
                    Node inliningTarget__ = null;
                    // The raise child is created and fenced before bit 1 is set, which matches the
                    // fast path's null check on set_raise_.
                    if (!PGuards.isNoValue(arguments1Value)) {
                        inliningTarget__ = this;
                        PRaiseNode raise__ = this.insert(PRaiseNode.create());
                        Objects.requireNonNull(raise__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.set_raise_ = raise__;
                        state_0 = state_0 | 0b10 /* add-active doSet(PFrame, Object, Node, PRaiseNode, CastToJavaBooleanNode) */;
                        state_0_ = state_0;
                        return doSet(arguments0Value_, arguments1Value, inliningTarget__, raise__, INLINED_SET_CAST_);
                    }
                }
                // Thrown when the first argument is not a PFrame; every non-no-value second
                // argument is handled by doSet.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }

        private TraceLinesNodeFactory() {
        }

        @Override
        public Class<TraceLinesNode> getNodeClass() {
            return TraceLinesNode.class;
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
        public TraceLinesNode createNode(Object... constantArguments) {
            if (constantArguments.length == 1 && (constantArguments[0] == null || constantArguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) constantArguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<TraceLinesNode> getInstance() {
            return TRACE_LINES_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TraceLinesNode create(ReadArgumentNode[] arguments) {
            return new TraceLinesNodeGen(arguments);
        }

    }

    @GeneratedBy(FrameBuiltins.GetCodeNode.class)
    @SuppressWarnings("unused")
    public static final class GetCodeNodeFactory implements NodeFactory<GetCodeNode> {

        /**
         * Singleton factory for the code node.
         */
        private static final GetCodeNodeFactory GET_CODE_NODE_FACTORY_INSTANCE = new GetCodeNodeFactory();

        @GeneratedBy(FrameBuiltins.GetCodeNode.class)
        public static final class GetCodeNodeGen extends GetCodeNode {

            @Child private ReadArgumentNode arguments0_;
            /**
             * Bit 0 marks get as active.
             */
            @CompilationFinal private int state_0_;
            /**
             * Cached object factory passed to get, created on first use.
             */
            @Child private PythonObjectFactory factory_;

            private GetCodeNodeGen(ReadArgumentNode[] arguments) {
                // Only the first reader is kept. A null or empty array leaves it null, which
                // execute(VirtualFrame) would dereference.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public PCode executeObject(VirtualFrame frameValue, PFrame arguments0Value) {
                int state_0 = this.state_0_;
                if (state_0 != 0 /* is-active get(PFrame, PythonObjectFactory) */) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return get(arguments0Value, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // The reading overload must check the PFrame type itself before taking the fast
                // path.
                if (state_0 != 0 /* is-active get(PFrame, PythonObjectFactory) */ && arguments0Value_ instanceof PFrame) {
                    PFrame arguments0Value__ = (PFrame) arguments0Value_;
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return get(arguments0Value__, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            /**
             * Returns PCode so that the typed overload can return its result without a cast. The
             * Object overload simply widens it.
             */
            private PCode executeAndSpecialize(Object arguments0Value) {
                int state_0 = this.state_0_;
                if (arguments0Value instanceof PFrame) {
                    PFrame arguments0Value_ = (PFrame) arguments0Value;
                    // One object factory per node. It is published before bit 0, so the fast path
                    // never sees the bit without the child.
                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 = state_0 | 0b1 /* add-active get(PFrame, PythonObjectFactory) */;
                    this.state_0_ = state_0;
                    return get(arguments0Value_, factory__);
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value);
            }

        }

        private GetCodeNodeFactory() {
        }

        @Override
        public Class<GetCodeNode> getNodeClass() {
            return GetCodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public GetCodeNode createNode(Object... constantArguments) {
            if (constantArguments.length == 1 && (constantArguments[0] == null || constantArguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) constantArguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<GetCodeNode> getInstance() {
            return GET_CODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetCodeNode create(ReadArgumentNode[] arguments) {
            return new GetCodeNodeGen(arguments);
        }

    }

    @GeneratedBy(FrameBuiltins.GetLocalsNode.class)
    @SuppressWarnings("unused")
    public static final class GetLocalsNodeFactory implements NodeFactory<GetLocalsNode> {

        /**
         * Singleton factory for the locals node.
         */
        private static final GetLocalsNodeFactory GET_LOCALS_NODE_FACTORY_INSTANCE = new GetLocalsNodeFactory();

        @GeneratedBy(FrameBuiltins.GetLocalsNode.class)
        public static final class GetLocalsNodeGen extends GetLocalsNode {

            /**
             * Updater for the two inlined nodes that share this node's state_0_.
             */
            private static final InlineSupport.StateField STATE_0_GetLocalsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Condition profile in bits 1-2 of state_0_.
             */
            private static final InlinedConditionProfile INLINED_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, GetLocalsNodeGen.STATE_0_GetLocalsNode_UPDATER.subUpdater(1, 2)));
            /**
             * Frame-locals node inlined into bits 3-4 of state_0_, with two reference slots for
             * its children. With bit 0 for the specialization, bits 0-4 are in use.
             */
            private static final GetFrameLocalsNode INLINED_GET_FRAME_LOCALS_NODE_ = GetFrameLocalsNodeGen.inline(InlineSupport.InlineTarget.create(GetFrameLocalsNode.class, GetLocalsNodeGen.STATE_0_GetLocalsNode_UPDATER.subUpdater(3, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFrameLocalsNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFrameLocalsNode__field2_", Node.class)));

            /**
             * Bit 0 marks getUpdating as active; bits 1-4 belong to the inlined profile and the
             * frame-locals node.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Materialize node passed to getUpdating. It stays null until the first call.
             */
            @Child private MaterializeFrameNode materializeNode_;
            @Child @UnsafeAccessedField private Node getFrameLocalsNode__field1_;
            @Child @UnsafeAccessedField private Node getFrameLocalsNode__field2_;

            private GetLocalsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Fast path when getUpdating is active and the argument is a PFrame. Anything else
                // takes the slow path, which throws for non-frames.
                if ((state_0 & 0b1) != 0 /* is-active getUpdating(VirtualFrame, PFrame, Node, InlinedConditionProfile, MaterializeFrameNode, GetFrameLocalsNode) */ && arg0Value instanceof PFrame) {
                    PFrame arg0Value_ = (PFrame) arg0Value;
                    MaterializeFrameNode materializeNode__ = this.materializeNode_;
                    if (materializeNode__ != null) {
                        return getUpdating(frameValue, arg0Value_, this, INLINED_PROFILE_, materializeNode__, INLINED_GET_FRAME_LOCALS_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PFrame) {
                    PFrame arg0Value_ = (PFrame) arg0Value;
                    // This node is the inlining target, so the profile and the frame-locals node
                    // keep their state in this node.
                    inliningTarget__ = this;
                    MaterializeFrameNode materializeNode__ = this.insert(MaterializeFrameNode.create());
                    Objects.requireNonNull(materializeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.materializeNode_ = materializeNode__;
                    state_0 = state_0 | 0b1 /* add-active getUpdating(VirtualFrame, PFrame, Node, InlinedConditionProfile, MaterializeFrameNode, GetFrameLocalsNode) */;
                    state_0_ = state_0;
                    return getUpdating(frameValue, arg0Value_, inliningTarget__, INLINED_PROFILE_, materializeNode__, INLINED_GET_FRAME_LOCALS_NODE_);
                }
                // No readers are reported because the argument arrives as a parameter.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

        private GetLocalsNodeFactory() {
        }

        @Override
        public Class<GetLocalsNode> getNodeClass() {
            return GetLocalsNode.class;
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
        public GetLocalsNode createNode(Object... constantArguments) {
            if (constantArguments.length == 0)
                return create();
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<GetLocalsNode> getInstance() {
            return GET_LOCALS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetLocalsNode create() {
            return new GetLocalsNodeGen();
        }

    }

    @GeneratedBy(FrameBuiltins.GetBackrefNode.class)
    @SuppressWarnings("unused")
    public static final class GetBackrefNodeFactory implements NodeFactory<GetBackrefNode> {

        /**
         * Singleton factory for the back-reference node.
         */
        private static final GetBackrefNodeFactory GET_BACKREF_NODE_FACTORY_INSTANCE = new GetBackrefNodeFactory();

        @GeneratedBy(FrameBuiltins.GetBackrefNode.class)
        public static final class GetBackrefNodeGen extends GetBackrefNode {

            /**
             * Updater for the three inlined profiles that share state_0_ with the specialization
             * bit.
             */
            private static final InlineSupport.StateField STATE_0_GetBackrefNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Branch profile at bit 1 of state_0_.
             */
            private static final InlinedBranchProfile INLINED_NO_BACKREF_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, GetBackrefNodeGen.STATE_0_GetBackrefNode_UPDATER.subUpdater(1, 1)));
            /**
             * Branch profile at bit 2 of state_0_.
             */
            private static final InlinedBranchProfile INLINED_TOP_REF_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, GetBackrefNodeGen.STATE_0_GetBackrefNode_UPDATER.subUpdater(2, 1)));
            /**
             * Condition profile in bits 3-4 of state_0_. Together with bit 0 and the two branch
             * profiles, bits 0-4 are used.
             */
            private static final InlinedConditionProfile INLINED_NOT_MATERIALIZED_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, GetBackrefNodeGen.STATE_0_GetBackrefNode_UPDATER.subUpdater(3, 2)));

            /**
             * Reader for the frame argument, used only by the execute(VirtualFrame) overload.
             */
            @Child private ReadArgumentNode arguments0_;
            /**
             * Bit 0 marks getBackref as active; bits 1-4 hold the inlined profiles.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Caller-frame reader passed to getBackref. It is created on the first call and then
             * reused.
             */
            @Child private ReadCallerFrameNode readCallerFrame_;

            private GetBackrefNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue, PFrame arguments0Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0 /* is-active getBackref(VirtualFrame, PFrame, Node, InlinedBranchProfile, InlinedBranchProfile, InlinedConditionProfile, ReadCallerFrameNode) */) {
                    ReadCallerFrameNode readCallerFrame__ = this.readCallerFrame_;
                    if (readCallerFrame__ != null) {
                        return getBackref(frameValue, arguments0Value, this, INLINED_NO_BACKREF_, INLINED_TOP_REF_, INLINED_NOT_MATERIALIZED_, readCallerFrame__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                // Reads the frame argument once; the same value goes to the slow path if the fast
                // path is not taken.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                if ((state_0 & 0b1) != 0 /* is-active getBackref(VirtualFrame, PFrame, Node, InlinedBranchProfile, InlinedBranchProfile, InlinedConditionProfile, ReadCallerFrameNode) */ && arguments0Value_ instanceof PFrame) {
                    PFrame arguments0Value__ = (PFrame) arguments0Value_;
                    ReadCallerFrameNode readCallerFrame__ = this.readCallerFrame_;
                    if (readCallerFrame__ != null) {
                        return getBackref(frameValue, arguments0Value__, this, INLINED_NO_BACKREF_, INLINED_TOP_REF_, INLINED_NOT_MATERIALIZED_, readCallerFrame__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PFrame) {
                    PFrame arguments0Value_ = (PFrame) arguments0Value;
                    inliningTarget__ = this;
                    // The reader is inserted, checked for null and fenced before bit 0 is
                    // published.
                    ReadCallerFrameNode readCallerFrame__ = this.insert(ReadCallerFrameNode.create());
                    Objects.requireNonNull(readCallerFrame__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.readCallerFrame_ = readCallerFrame__;
                    state_0 = state_0 | 0b1 /* add-active getBackref(VirtualFrame, PFrame, Node, InlinedBranchProfile, InlinedBranchProfile, InlinedConditionProfile, ReadCallerFrameNode) */;
                    this.state_0_ = state_0;
                    return getBackref(frameValue, arguments0Value_, inliningTarget__, INLINED_NO_BACKREF_, INLINED_TOP_REF_, INLINED_NOT_MATERIALIZED_, readCallerFrame__);
                }
                // Thrown for a non-PFrame argument, reporting the reader node that produced it.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value);
            }

        }

        private GetBackrefNodeFactory() {
        }

        @Override
        public Class<GetBackrefNode> getNodeClass() {
            return GetBackrefNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public GetBackrefNode createNode(Object... constantArguments) {
            if (constantArguments.length == 1 && (constantArguments[0] == null || constantArguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) constantArguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<GetBackrefNode> getInstance() {
            return GET_BACKREF_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetBackrefNode create(ReadArgumentNode[] arguments) {
            return new GetBackrefNodeGen(arguments);
        }

    }

    @GeneratedBy(FrameBuiltins.FrameClearNode.class)
    @SuppressWarnings("unused")
    public static final class FrameClearNodeFactory implements NodeFactory<FrameClearNode> {

        /**
         * Singleton factory for the clear node.
         */
        private static final FrameClearNodeFactory FRAME_CLEAR_NODE_FACTORY_INSTANCE = new FrameClearNodeFactory();

        @GeneratedBy(FrameBuiltins.FrameClearNode.class)
        public static final class FrameClearNodeGen extends FrameClearNode {

            /**
             * Reader for the frame argument. A null or empty constructor array leaves it null,
             * which execute dereferences.
             */
            @Child private ReadArgumentNode arguments0_;
            /**
             * Bit 0 marks clear as active. There are no cached children.
             */
            @CompilationFinal private int state_0_;

            private FrameClearNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // Once bit 0 is set, any PFrame goes straight to clear. Other values take the slow
                // path and end in the exception.
                if (state_0 != 0 /* is-active clear(PFrame) */ && arguments0Value_ instanceof PFrame) {
                    PFrame arguments0Value__ = (PFrame) arguments0Value_;
                    return clear(arguments0Value__);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            private Object executeAndSpecialize(Object arguments0Value) {
                int state_0 = this.state_0_;
                if (arguments0Value instanceof PFrame) {
                    PFrame arguments0Value_ = (PFrame) arguments0Value;
                    // First call with a PFrame: set bit 0 and run clear.
                    state_0 = state_0 | 0b1 /* add-active clear(PFrame) */;
                    this.state_0_ = state_0;
                    return clear(arguments0Value_);
                }
                // Reports the reader node with the value that failed the PFrame check.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value);
            }

        }

        private FrameClearNodeFactory() {
        }

        @Override
        public Class<FrameClearNode> getNodeClass() {
            return FrameClearNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public FrameClearNode createNode(Object... constantArguments) {
            if (constantArguments.length == 1 && (constantArguments[0] == null || constantArguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) constantArguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<FrameClearNode> getInstance() {
            return FRAME_CLEAR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FrameClearNode create(ReadArgumentNode[] arguments) {
            return new FrameClearNodeGen(arguments);
        }

    }

    /**
     * Returns the eleven factory singletons in a fixed order. List.of builds a new unmodifiable
     * list on each call, so callers cannot add to or reorder it.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                ReprNodeFactory.getInstance(),
                GetGlobalsNodeFactory.getInstance(),
                GetBuiltinsNodeFactory.getInstance(),
                LinenoNodeFactory.getInstance(),
                GetLastiNodeFactory.getInstance(),
                GetTraceNodeFactory.getInstance(),
                TraceLinesNodeFactory.getInstance(),
                GetCodeNodeFactory.getInstance(),
                GetLocalsNodeFactory.getInstance(),
                GetBackrefNodeFactory.getInstance(),
                FrameClearNodeFactory.getInstance());
    }
}
