/*
 * Builds the executable nodes for three POSIX file-control builtins: flock, lockf and ioctl.
 * getFactories hands out one singleton factory per builtin, and each factory creates a node
 * subclass. That node reads its arguments and checks their Java types against a single
 * specialization. If a state bit says the specialization is active and its cached helpers still
 * fit, it calls the inherited flock, lockf or ioctl method directly. Otherwise it drops to the
 * interpreter, creates and caches its helper libraries and nodes, sets the bit and calls the same
 * method; inlined helper nodes share the node's one int state field, each owning a fixed bit
 * range.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.lib.PyLongAsIntNode;
import com.oracle.graal.python.lib.PyLongAsIntNodeGen;
import com.oracle.graal.python.lib.PyLongAsLongNode;
import com.oracle.graal.python.lib.PyLongAsLongNodeGen;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.PosixSupportLibrary;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Groups the three node factories and the library factories they share as static members.
 */
@GeneratedBy(FcntlModuleBuiltins.class)
public final class FcntlModuleBuiltinsFactory {

    /**
     * Resolved once when the class loads; each of the three nodes uses it to create a
     * PosixSupportLibrary bound to whatever getPosixSupport() returns at specialization time.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);
    /**
     * Used only by the ioctl node, which creates dispatched instances from it with a limit of 3
     * receivers.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
    /**
     * Also used only by the ioctl node, in the same dispatched form as the acquire library above.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * The list order is flock, lockf, ioctl, and every entry is the same singleton on each call,
     * so callers may compare factories by identity even though a new list is built each time.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(FcntlModuleBuiltinsFactory.FlockNodeFactory.getInstance(), FcntlModuleBuiltinsFactory.LockfNodeFactory.getInstance(), FcntlModuleBuiltinsFactory.IoctlNodeFactory.getInstance());
    }

    @GeneratedBy(FcntlModuleBuiltins.FlockNode.class)
    static final class FlockNodeFactory implements NodeFactory<FcntlModuleBuiltins.FlockNode> {

        /**
         * Single shared instance; getInstance and getFactories both return it, so no second
         * FlockNodeFactory is ever created through the shown code.
         */
        private static final FlockNodeFactory FLOCK_NODE_FACTORY_INSTANCE = new FlockNodeFactory();

        /**
         * Private so the singleton above stays the only instance.
         */
        private FlockNodeFactory() {
        }

        @Override
        public Class<FcntlModuleBuiltins.FlockNode> getNodeClass() {
            return FcntlModuleBuiltins.FlockNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two plain Node slots: the flock node has no ReadArgumentNode children and receives
            // its two values as parameters of executeWithoutClinic instead.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One creation shape with no parameters, matching create() and the zero-length check
            // in createNode.
            return List.of(List.of());
        }

        @Override
        public FcntlModuleBuiltins.FlockNode createNode(Object... arguments) {
            // Any argument at all is rejected; for example createNode(null) has length 1 and
            // throws IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FcntlModuleBuiltins.FlockNode> getInstance() {
            return FLOCK_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a new node on every call, never null, which is what the NeverDefault marker
         * promises to cache users.
         */
        @NeverDefault
        public static FcntlModuleBuiltins.FlockNode create() {
            return new FlockNodeGen();
        }

        @GeneratedBy(FcntlModuleBuiltins.FlockNode.class)
        static final class FlockNodeGen extends FcntlModuleBuiltins.FlockNode {

            /**
             * Field handle over state_0_ that the subUpdaters below split into ranges: bit 0 marks
             * flock active, bits 1 to 2 belong to the audit node, and bit 3 to the
             * construct-and-raise node.
             */
            private static final InlineSupport.StateField STATE_0_FlockNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Inlined audit node: one static instance serves every FlockNodeGen and keeps its
             * per-node state in the two bits starting at offset 1, reached through the
             * inliningTarget that flock receives.
             */
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, FlockNodeGen.STATE_0_FlockNode_UPDATER.subUpdater(1, 2)));
            /**
             * Inlined lazy construct-and-raise node using state bit 3; the node it creates on
             * demand is stored in constructAndRaiseNode__field1_ of this instance.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, FlockNodeGen.STATE_0_FlockNode_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            /**
             * Bit 0 set means posix_ is initialized and the flock(int, int) fast path may run;
             * higher bits belong to inlined nodes. CompilationFinal lets compiled code fold the
             * value, which is why every change goes through transferToInterpreterAndInvalidate
             * first.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Null until the first executeAndSpecialize; afterwards a library bound to the posix
             * support object seen at that moment.
             */
            @Node.Child private PosixSupportLibrary posix_;
            /**
             * Reference slot owned by the inlined construct-and-raise node; this class itself
             * never reads or writes it directly.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private FlockNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0 /* is-active flock(int, int) */ && arg0Value instanceof Integer) {
                    int arg0Value_ = (int) arg0Value;
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        PosixSupportLibrary posix__ = this.posix_;
                        // The null test covers a node that has never specialized, and accepts
                        // catches a posix support object different from the one the library was
                        // created for.
                        if (posix__ != null && posix__.accepts(getPosixSupport()))  {
                            {
                                // The node itself is the inlining target, so the inlined audit and
                                // raise nodes find their state bits and reference fields here.
                                Node inliningTarget__ = this;
                                return flock(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_AUDIT_NODE_, posix__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Leaving compiled code here also invalidates it, so the slow path may change
                // CompilationFinal state without stale compiled code relying on the old values.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Slow path: when both arguments are Integers, creates and adopts a fresh library for
             * the current posix support object, publishes it, sets bit 0 and calls flock. Reached
             * again after an accepts failure, it overwrites posix_ with a new library, so only one
             * posix support object is cached at a time.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof Integer) {
                    int arg0Value_ = (int) arg0Value;
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        {
                            inliningTarget__ = this;
                            // insert adopts the new library as a child of this node so it joins
                            // the node tree before use.
                            PosixSupportLibrary posix__ = insert(FcntlModuleBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(getPosixSupport()));
                            // The cache must never hold null; a null here would make the fast
                            // path's null check fail forever, so it is rejected at once.
                            Objects.requireNonNull(posix__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // Orders the write of posix_ before the later write of state_0_, so a
                            // thread that observes bit 0 set also observes a non-null posix_.
                            VarHandle.storeStoreFence();
                            this.posix_ = posix__;
                            // Bit 0 is set only after posix_ is stored, keeping the fast path's
                            // guards consistent with the cached value.
                            state_0 = state_0 | 0b1 /* add-active flock(int, int) */;
                            this.state_0_ = state_0;
                            return flock(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_AUDIT_NODE_, posix__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                        }
                    }
                }
                // Reached for any non-Integer argument, for example a Long descriptor; null is
                // passed for the node array because this node has no argument children.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);

            }

        }
    }

    @GeneratedBy(FcntlModuleBuiltins.LockfNode.class)
    static final class LockfNodeFactory implements NodeFactory<FcntlModuleBuiltins.LockfNode> {

        /**
         * Single shared instance handed out by getInstance and, through it, by getFactories.
         */
        private static final LockfNodeFactory LOCKF_NODE_FACTORY_INSTANCE = new LockfNodeFactory();

        private LockfNodeFactory() {
        }

        @Override
        public Class<FcntlModuleBuiltins.LockfNode> getNodeClass() {
            return FcntlModuleBuiltins.LockfNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Five argument readers, one per lockf parameter, matching the five children of
            // LockfNodeGen.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only creation shape takes one ReadArgumentNode array.
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        @Override
        public FcntlModuleBuiltins.LockfNode createNode(Object... arguments) {
            // A null array is also accepted; the constructor then leaves all five children null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FcntlModuleBuiltins.LockfNode> getInstance() {
            return LOCKF_NODE_FACTORY_INSTANCE;
        }

        /**
         * Always builds a new node from the given readers and never returns null.
         */
        @NeverDefault
        public static FcntlModuleBuiltins.LockfNode create(ReadArgumentNode[] arguments) {
            return new LockfNodeGen(arguments);
        }

        @GeneratedBy(FcntlModuleBuiltins.LockfNode.class)
        static final class LockfNodeGen extends FcntlModuleBuiltins.LockfNode {

            /**
             * Bit layout of state_0_: bit 0 marks lockf active, bits 1 to 2 the audit node, bits 3
             * to 9 the long conversion node, bit 10 the raise node and bit 11 the
             * construct-and-raise node.
             */
            private static final InlineSupport.StateField STATE_0_LockfNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, LockfNodeGen.STATE_0_LockfNode_UPDATER.subUpdater(1, 2)));
            /**
             * Inlined conversion node taking seven state bits plus two reference fields,
             * asLongNode__field1_ and asLongNode__field2_, in which it keeps the nodes it needs.
             */
            private static final PyLongAsLongNode INLINED_AS_LONG_NODE_ = PyLongAsLongNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsLongNode.class, LockfNodeGen.STATE_0_LockfNode_UPDATER.subUpdater(3, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asLongNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asLongNode__field2_", Node.class)));
            /**
             * Lazy raise node with a single state bit at offset 10 and one reference field, shared
             * statically like the other inlined nodes.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, LockfNodeGen.STATE_0_LockfNode_UPDATER.subUpdater(10, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, LockfNodeGen.STATE_0_LockfNode_UPDATER.subUpdater(11, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            @Node.Child private ReadArgumentNode arguments3_;
            @Node.Child private ReadArgumentNode arguments4_;
            /**
             * Bit 0 gates the lockf(int, int, Object, Object, int) fast path; bits 1 to 11 are
             * owned by the inlined nodes declared above.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private PosixSupportLibrary posix_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node asLongNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node asLongNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            /**
             * The array first passes through createCasts; index i of the result fills arguments i,
             * and any index at or past its length leaves that child null. Example: a three-element
             * array fills arguments0_ to arguments2_ and leaves arguments3_ and arguments4_ null.
             */
            private LockfNodeGen(ReadArgumentNode[] arguments) {
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
                this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
                this.arguments2_ = arguments_ != null && 2 < arguments_.length ? arguments_[2] : null;
                this.arguments3_ = arguments_ != null && 3 < arguments_.length ? arguments_[3] : null;
                this.arguments4_ = arguments_ != null && 4 < arguments_.length ? arguments_[4] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                // All five readers run in order before any type check, so each one executes
                // exactly once per call whether the fast or slow path follows.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                // Only arguments 0, 1 and 4 must be Integers; arguments 2 and 3 go to lockf as
                // plain Objects, so their types are never part of the guard.
                if ((state_0 & 0b1) != 0 /* is-active lockf(int, int, Object, Object, int) */ && arguments0Value_ instanceof Integer) {
                    int arguments0Value__ = (int) arguments0Value_;
                    if (arguments1Value_ instanceof Integer) {
                        int arguments1Value__ = (int) arguments1Value_;
                        if (arguments4Value_ instanceof Integer) {
                            int arguments4Value__ = (int) arguments4Value_;
                            PosixSupportLibrary posix__ = this.posix_;
                            // Same receiver test as in flock: a different posix support object
                            // sends the call to the slow path.
                            if (posix__ != null && posix__.accepts(getPosixSupport()))  {
                                {
                                    Node inliningTarget__ = this;
                                    return lockf(frameValue, arguments0Value__, arguments1Value__, arguments2Value_, arguments3Value_, arguments4Value__, inliningTarget__, INLINED_AUDIT_NODE_, posix__, INLINED_AS_LONG_NODE_, INLINED_RAISE_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                // Invalidate compiled code before touching cached fields or state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_);
            }

            /**
             * Slow path: checks the three Integer arguments, creates and adopts a library for the
             * current posix support object, publishes it behind a fence, sets bit 0 and calls
             * lockf; calling it again replaces the cached library.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof Integer) {
                    int arguments0Value_ = (int) arguments0Value;
                    if (arguments1Value instanceof Integer) {
                        int arguments1Value_ = (int) arguments1Value;
                        if (arguments4Value instanceof Integer) {
                            int arguments4Value_ = (int) arguments4Value;
                            {
                                inliningTarget__ = this;
                                // insert makes the library a child of this node; the receiver is
                                // the current getPosixSupport() value, which the fast path later
                                // checks with accepts.
                                PosixSupportLibrary posix__ = insert(FcntlModuleBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(getPosixSupport()));
                                Objects.requireNonNull(posix__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                // Makes the posix_ write visible before the state bit below, so
                                // the fast path never sees bit 0 with an unset library.
                                VarHandle.storeStoreFence();
                                this.posix_ = posix__;
                                state_0 = state_0 | 0b1 /* add-active lockf(int, int, Object, Object, int) */;
                                this.state_0_ = state_0;
                                return lockf(frameValue, arguments0Value_, arguments1Value_, arguments2Value, arguments3Value, arguments4Value_, inliningTarget__, INLINED_AUDIT_NODE_, posix__, INLINED_AS_LONG_NODE_, INLINED_RAISE_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                            }
                        }
                    }
                }
                // The child readers are reported with the values, so the error can relate each
                // value to its argument; for example arguments4Value being a Long lands here.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value);

            }

        }
    }

    @GeneratedBy(FcntlModuleBuiltins.IoctlNode.class)
    static final class IoctlNodeFactory implements NodeFactory<FcntlModuleBuiltins.IoctlNode> {

        /**
         * Single shared instance for the ioctl node factory.
         */
        private static final IoctlNodeFactory IOCTL_NODE_FACTORY_INSTANCE = new IoctlNodeFactory();

        private IoctlNodeFactory() {
        }

        @Override
        public Class<FcntlModuleBuiltins.IoctlNode> getNodeClass() {
            return FcntlModuleBuiltins.IoctlNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four argument readers, one per ioctl parameter.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        @Override
        public FcntlModuleBuiltins.IoctlNode createNode(Object... arguments) {
            // Like lockf, accepts either a ReadArgumentNode array or null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FcntlModuleBuiltins.IoctlNode> getInstance() {
            return IOCTL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FcntlModuleBuiltins.IoctlNode create(ReadArgumentNode[] arguments) {
            return new IoctlNodeGen(arguments);
        }

        @GeneratedBy(FcntlModuleBuiltins.IoctlNode.class)
        static final class IoctlNodeGen extends FcntlModuleBuiltins.IoctlNode {

            /**
             * Bit layout of state_0_: bit 0 marks ioctl active, bits 1 to 9 the int conversion
             * node, bits 10 to 17 the string cast, bit 18 the raise node, bit 19 the
             * construct-and-raise node and bits 20 to 21 the audit node, twenty-two bits in all.
             */
            private static final InlineSupport.StateField STATE_0_IoctlNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Inlined int conversion node with nine state bits and two reference fields,
             * asIntNode__field1_ and asIntNode__field2_.
             */
            private static final PyLongAsIntNode INLINED_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, IoctlNodeGen.STATE_0_IoctlNode_UPDATER.subUpdater(1, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asIntNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asIntNode__field2_", Node.class)));
            /**
             * Inlined string cast with eight state bits and its own two reference fields,
             * castToString__field1_ and castToString__field2_.
             */
            private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, IoctlNodeGen.STATE_0_IoctlNode_UPDATER.subUpdater(10, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToString__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToString__field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, IoctlNodeGen.STATE_0_IoctlNode_UPDATER.subUpdater(18, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, IoctlNodeGen.STATE_0_IoctlNode_UPDATER.subUpdater(19, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
            /**
             * Audit node placed last in the layout, at offset 20, unlike flock and lockf where it
             * starts at bit 1.
             */
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, IoctlNodeGen.STATE_0_IoctlNode_UPDATER.subUpdater(20, 2)));

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            @Node.Child private ReadArgumentNode arguments3_;
            /**
             * Bit 0 gates the ioctl(int, long, Object, boolean) fast path; the remaining used bits
             * belong to the five inlined nodes above.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private PosixSupportLibrary posixLib_;
            @Node.Child private PythonBufferAcquireLibrary acquireLib_;
            @Node.Child private PythonBufferAccessLibrary bufferLib_;
            /**
             * Assigned without insert, unlike the other caches, and marked CompilationFinal so
             * compiled code reads it as a constant.
             */
            @CompilerDirectives.CompilationFinal private IndirectCallData indirectCallData_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node asIntNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node asIntNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToString__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToString__field2_;
            /**
             * This and the following cached helpers are all created together in
             * executeAndSpecialize and stay null until then.
             */
            @Node.Child private TruffleString.SwitchEncodingNode switchEncodingNode_;
            @Node.Child private TruffleString.CopyToByteArrayNode copyToByteArrayNode_;
            @Node.Child private GilNode gilNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;
            @Node.Child private PythonObjectFactory factory_;

            /**
             * Same construction as lockf: the array passes through createCasts and missing indices
             * leave their reader null.
             */
            private IoctlNodeGen(ReadArgumentNode[] arguments) {
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
                this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
                this.arguments2_ = arguments_ != null && 2 < arguments_.length ? arguments_[2] : null;
                this.arguments3_ = arguments_ != null && 3 < arguments_.length ? arguments_[3] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                // The four readers run in order before any guard, so each evaluates once per call.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                // Guards: argument 0 an Integer, argument 1 a Long, argument 3 a Boolean; argument
                // 2 passes as an Object. Example: ioctl(4, 7L, buf, true) can take this path, but
                // a request boxed as Integer 7 cannot, since an Integer is not a Long.
                if ((state_0 & 0b1) != 0 /* is-active ioctl(int, long, Object, boolean) */ && arguments0Value_ instanceof Integer) {
                    int arguments0Value__ = (int) arguments0Value_;
                    if (arguments1Value_ instanceof Long) {
                        long arguments1Value__ = (long) arguments1Value_;
                        if (arguments3Value_ instanceof Boolean) {
                            boolean arguments3Value__ = (boolean) arguments3Value_;
                            PosixSupportLibrary posixLib__ = this.posixLib_;
                            // Each cached helper is checked for null in turn; executeAndSpecialize
                            // writes all of them before setting bit 0, so once the bit is seen
                            // these tests pass and, in practice, only the posix library's accepts
                            // test can divert a call.
                            if (posixLib__ != null) {
                                PythonBufferAcquireLibrary acquireLib__ = this.acquireLib_;
                                if (acquireLib__ != null) {
                                    PythonBufferAccessLibrary bufferLib__ = this.bufferLib_;
                                    if (bufferLib__ != null) {
                                        IndirectCallData indirectCallData__ = this.indirectCallData_;
                                        if (indirectCallData__ != null) {
                                            TruffleString.SwitchEncodingNode switchEncodingNode__ = this.switchEncodingNode_;
                                            if (switchEncodingNode__ != null) {
                                                TruffleString.CopyToByteArrayNode copyToByteArrayNode__ = this.copyToByteArrayNode_;
                                                if (copyToByteArrayNode__ != null) {
                                                    GilNode gilNode__ = this.gilNode_;
                                                    if (gilNode__ != null) {
                                                        PythonObjectFactory factory__ = this.factory_;
                                                        // Only the posix library carries an accepts check;
                                                        // the buffer libraries are dispatched and pick their
                                                        // receiver themselves.
                                                        if (factory__ != null && posixLib__.accepts(getPosixSupport()))  {
                                                            {
                                                                Node inliningTarget__ = this;
                                                                return ioctl(frameValue, arguments0Value__, arguments1Value__, arguments2Value_, arguments3Value__, inliningTarget__, posixLib__, acquireLib__, bufferLib__, indirectCallData__, INLINED_AS_INT_NODE_, INLINED_CAST_TO_STRING_, switchEncodingNode__, copyToByteArrayNode__, gilNode__, INLINED_RAISE_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__, INLINED_AUDIT_NODE_);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Invalidate compiled code before the slow path rewrites cached fields and state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_);
            }

            /**
             * Slow path: after the type checks, creates and publishes eight helpers one by one,
             * each adopted with insert where it is a node and each written behind a fence, then
             * sets bit 0 and calls ioctl. A second visit, for instance after an accepts failure,
             * replaces every helper with a new instance.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof Integer) {
                    int arguments0Value_ = (int) arguments0Value;
                    if (arguments1Value instanceof Long) {
                        long arguments1Value_ = (long) arguments1Value;
                        if (arguments3Value instanceof Boolean) {
                            boolean arguments3Value_ = (boolean) arguments3Value;
                            {
                                inliningTarget__ = this;
                                // Library bound to the current posix support object; the fast path
                                // later checks this binding with accepts.
                                PosixSupportLibrary posixLib__ = insert(FcntlModuleBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(getPosixSupport()));
                                Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.posixLib_ = posixLib__;
                                // Dispatched library with a limit of 3 receivers that handles
                                // receiver selection itself, so it needs no accepts guard on the
                                // fast path.
                                PythonBufferAcquireLibrary acquireLib__ = insert(FcntlModuleBuiltinsFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.createDispatched(3));
                                Objects.requireNonNull(acquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.acquireLib_ = acquireLib__;
                                PythonBufferAccessLibrary bufferLib__ = insert(FcntlModuleBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.bufferLib_ = bufferLib__;
                                // createFor(this) ties the call data to this node; it is stored
                                // without insert, matching its non-child field.
                                IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                                Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.indirectCallData_ = indirectCallData__;
                                TruffleString.SwitchEncodingNode switchEncodingNode__ = insert(TruffleString.SwitchEncodingNode.create());
                                Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.switchEncodingNode_ = switchEncodingNode__;
                                TruffleString.CopyToByteArrayNode copyToByteArrayNode__ = insert(TruffleString.CopyToByteArrayNode.create());
                                Objects.requireNonNull(copyToByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.copyToByteArrayNode_ = copyToByteArrayNode__;
                                GilNode gilNode__ = insert(GilNode.create());
                                Objects.requireNonNull(gilNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.gilNode_ = gilNode__;
                                PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.factory_ = factory__;
                                // Bit 0 is set last, after every helper write and fence, so seeing
                                // the bit implies all eight helpers are present.
                                state_0 = state_0 | 0b1 /* add-active ioctl(int, long, Object, boolean) */;
                                this.state_0_ = state_0;
                                return ioctl(frameValue, arguments0Value_, arguments1Value_, arguments2Value, arguments3Value_, inliningTarget__, posixLib__, acquireLib__, bufferLib__, indirectCallData__, INLINED_AS_INT_NODE_, INLINED_CAST_TO_STRING_, switchEncodingNode__, copyToByteArrayNode__, gilNode__, INLINED_RAISE_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__, INLINED_AUDIT_NODE_);
                            }
                        }
                    }
                }
                // Reached when argument 0 is not an Integer, argument 1 not a Long or argument 3
                // not a Boolean; the four readers are reported alongside the values.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value);
            }

        }
    }
}
