/*
 * Builds the node factories for six Python builtins that operate on PAsyncGenASend receivers:
 * Await, Next, Send, Throw, Iter and Close. Each factory is a stateless singleton that reports its
 * node class and signatures and creates node instances. Every node keeps a compilation-final state
 * word. The first execution goes through executeAndSpecialize, which checks that the receiver is a
 * PAsyncGenASend, creates and inserts any cached child nodes, and only then sets the active bit.
 * After that, execute takes the fast path. Next delegates through a cached Send node. Send and
 * Throw also pack inlined class-profile state into three int fields.
 */
package com.oracle.graal.python.builtins.objects.asyncio;

import com.oracle.graal.python.builtins.objects.generator.CommonGeneratorBuiltins;
import com.oracle.graal.python.builtins.objects.generator.CommonGeneratorBuiltinsFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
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
 * Groups the six factories as nested classes. Callers reach them through getFactories or through
 * each factory's getInstance and create methods.
 */
@GeneratedBy(AsyncGenSendBuiltins.class)
public final class AsyncGenSendBuiltinsFactory {

    /**
     * Returns the factories in a fixed order: Await, Next, Send, Throw, Iter, Close. List.of gives
     * an unmodifiable list, so callers cannot register extra factories through it.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(AwaitFactory.getInstance(), NextFactory.getInstance(), SendFactory.getInstance(), ThrowFactory.getInstance(), IterFactory.getInstance(), CloseFactory.getInstance());
    }

    /**
     * Factory for the Await builtin, whose node takes only the receiver. Next, Iter and Close have
     * the same shape, so these notes apply to them as well.
     */
    @GeneratedBy(AsyncGenSendBuiltins.Await.class)
    public static final class AwaitFactory implements NodeFactory<AsyncGenSendBuiltins.Await> {

        /**
         * Eagerly created singleton. The factory holds no state, so one shared instance serves
         * every caller of getInstance.
         */
        private static final AwaitFactory AWAIT_FACTORY_INSTANCE = new AwaitFactory();

        private AwaitFactory() {
        }

        @Override
        public Class<AsyncGenSendBuiltins.Await> getNodeClass() {
            return AsyncGenSendBuiltins.Await.class;
        }

        /**
         * One Node entry, meaning the node is executed with a single value, the receiver.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        /**
         * One constructor signature with no parameters, which matches the zero-argument check in
         * createNode.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Reflective creation path. Only an empty argument array is accepted. For example,
         * createNode() returns a fresh node, while createNode(x) with any x throws
         * IllegalArgumentException.
         */
        @Override
        public AsyncGenSendBuiltins.Await createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<AsyncGenSendBuiltins.Await> getInstance() {
            return AWAIT_FACTORY_INSTANCE;
        }

        /**
         * Returns a new node on every call and never null. That is what lets create be used as a
         * cache initializer, as NextNodeGen does with SendFactory.create.
         */
        @NeverDefault
        public static AsyncGenSendBuiltins.Await create() {
            return new AwaitNodeGen();
        }

        /**
         * Node implementation with a single specialization, doAwait, which applies only when the
         * receiver is a PAsyncGenASend.
         */
        @GeneratedBy(AsyncGenSendBuiltins.Await.class)
        public static final class AwaitNodeGen extends AsyncGenSendBuiltins.Await {

            /**
             * Bit 0b1 set means doAwait has been activated. The field is compilation-final, so
             * compiled code treats it as a constant, and any change must first invalidate that
             * code.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private AwaitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                // The fast path needs both the active bit and a PAsyncGenASend receiver. Any other
                // receiver, or the first call while the state is still 0, falls through to
                // deoptimize and take the slow path.
                int state_0 = state_0_;
                if ((state_0 != 0 /* is-active doAwait(PAsyncGenASend) */) && selfValue instanceof PAsyncGenASend) {
                    PAsyncGenASend selfValue_ = (PAsyncGenASend) selfValue;
                    return doAwait(selfValue_);
                }
                // Leaves compiled code and discards it before the state word changes. Otherwise
                // compiled code would keep assuming the old constant value of state_0_.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * Slow path, and the only place state_0_ is written. The state goes from 0 to 1 on the
             * first PAsyncGenASend receiver and is never cleared here. A later call with a
             * different receiver type therefore invalidates compiled code and then throws.
             */
            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PAsyncGenASend) {
                    PAsyncGenASend selfValue_ = (PAsyncGenASend) selfValue;
                    state_0 = state_0 | 0b1 /* add-active doAwait(PAsyncGenASend) */;
                    state_0_ = state_0;
                    return doAwait(selfValue_);
                }
                // Receivers of any other type, including null, have no matching specialization.
                // The null argument means no child nodes are reported, because this node reads no
                // argument children.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }
    }

    /**
     * Factory for the Next builtin. It has the same zero-argument creation rules as AwaitFactory,
     * but its node caches a Send node and forwards to next with it.
     */
    @GeneratedBy(AsyncGenSendBuiltins.Next.class)
    public static final class NextFactory implements NodeFactory<AsyncGenSendBuiltins.Next> {

        private static final NextFactory NEXT_FACTORY_INSTANCE = new NextFactory();

        private NextFactory() {
        }

        @Override
        public Class<AsyncGenSendBuiltins.Next> getNodeClass() {
            return AsyncGenSendBuiltins.Next.class;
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
        public AsyncGenSendBuiltins.Next createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<AsyncGenSendBuiltins.Next> getInstance() {
            return NEXT_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AsyncGenSendBuiltins.Next create() {
            return new NextNodeGen();
        }

        @GeneratedBy(AsyncGenSendBuiltins.Next.class)
        public static final class NextNodeGen extends AsyncGenSendBuiltins.Next {

            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Cached Send node that next uses. It is created once on the slow path and stays null
             * until then, which the fast path checks.
             */
            @Child private AsyncGenSendBuiltins.Send send_;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // The active bit alone is not trusted. The cached send_ must also be non-null
                // before next is called, so a thread that sees the bit before the child falls back
                // to the slow path instead of passing null.
                if (state_0 != 0 /* is-active next(VirtualFrame, PAsyncGenASend, Send) */) {
                    if (selfValue instanceof PAsyncGenASend) {
                        PAsyncGenASend selfValue_ = (PAsyncGenASend) selfValue;
                        AsyncGenSendBuiltins.Send send__ = this.send_;
                        if (send__ != null) {
                            return next(frameValue, selfValue_, send__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue);
            }

            /**
             * Creates the Send child, publishes it, and only then marks the specialization active.
             * That order lets the fast-path checks rely on a set bit implying a usable child.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PAsyncGenASend) {
                    PAsyncGenASend selfValue_ = (PAsyncGenASend) selfValue;
                    // insert adopts the new node as a child of this node, so it becomes part of
                    // this AST rather than a detached node.
                    AsyncGenSendBuiltins.Send send__ = (super.insert((SendFactory.create())));
                    // Enforces that the cache initializer never yields null. A null here would be
                    // indistinguishable from the "not yet initialized" value the fast path checks
                    // for.
                    Objects.requireNonNull(send__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Store-store fence: every write made while building the child becomes visible
                    // before the reference to it is stored. Another thread that reads send_
                    // therefore never sees a partly built node.
                    VarHandle.storeStoreFence();
                    this.send_ = send__;
                    // The bit is set last, after send_ is stored. Setting it first would let the
                    // fast path be entered with a null child, which it would reject and deoptimize
                    // again.
                    state_0 = state_0 | 0b1 /* add-active next(VirtualFrame, PAsyncGenASend, Send) */;
                    state_0_ = state_0;
                    return next(frameValue, selfValue_, send__);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }
    }

    /**
     * Factory for the Send builtin. Its node takes two values, the receiver and the value being
     * sent, and is created without arguments.
     */
    @GeneratedBy(AsyncGenSendBuiltins.Send.class)
    public static final class SendFactory implements NodeFactory<AsyncGenSendBuiltins.Send> {

        private static final SendFactory SEND_FACTORY_INSTANCE = new SendFactory();

        private SendFactory() {
        }

        @Override
        public Class<AsyncGenSendBuiltins.Send> getNodeClass() {
            return AsyncGenSendBuiltins.Send.class;
        }

        /**
         * Two Node entries: the receiver and the sent value, which reach execute as selfValue and
         * arg1.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public AsyncGenSendBuiltins.Send createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<AsyncGenSendBuiltins.Send> getInstance() {
            return SEND_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AsyncGenSendBuiltins.Send create() {
            return new SendNodeGen();
        }

        /**
         * Node for send. It caches three PRaiseNode children and a
         * CommonGeneratorBuiltins.SendNode, and it hosts three class profiles whose state lives in
         * this node's own fields.
         */
        @GeneratedBy(AsyncGenSendBuiltins.Send.class)
        public static final class SendNodeGen extends AsyncGenSendBuiltins.Send {

            /**
             * Bit 0 marks send as active. Bits 1 through 22 belong to the inlined StopIteration
             * profile through STATE_0_Send_UPDATER.subUpdater(1, 22). These fields are marked as
             * accessed through updaters because the profiles read and write them that way, not by
             * direct field access.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Bits 0 through 21 hold the GenExit profile. A second int is needed because bit 0
             * plus two 22-bit profiles takes 1 + 22 + 22 = 45 bits, which does not fit in one
             * 32-bit field.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            /**
             * Bits 0 through 21 hold the wrapped-value exact profile, which also needs 22 bits of
             * its own.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
            /**
             * Each PRaiseNode role gets its own child instance. This node creates every one of
             * them separately, so no two roles share a raise node.
             */
            @Child private PRaiseNode raiseReuse_;
            @Child private PRaiseNode raiseAlreadyRunning_;
            @Child private CommonGeneratorBuiltins.SendNode send_;
            @Child private PRaiseNode raiseStopIteration_;
            /**
             * Two reference slots owned by the inlined StopIteration profile. They are written
             * through ReferenceField handles created from their names, so renaming a field breaks
             * the static initializers below.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node isStopIteration__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node isStopIteration__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node isGenExit__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node isGenExit__field2_;
            /**
             * The exact profile uses just one reference slot, compared with two for each
             * IsBuiltinObjectProfile.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node isAsyncGenWrappedValue__field1_;

            private SendNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object arg1) {
                int state_0 = state_0_;
                // The fast path checks the active bit, the receiver type, and that each of the
                // four cached children is non-null. Any failure sends the call to the slow path.
                if ((state_0 & 0b1) != 0 /* is-active send(VirtualFrame, PAsyncGenASend, Object, Node, PRaiseNode, PRaiseNode, CommonGeneratorBuiltins.SendNode, BuiltinClassProfiles.IsBuiltinObjectProfile, BuiltinClassProfiles.IsBuiltinObjectProfile, BuiltinClassProfiles.IsBuiltinObjectExactProfile, PRaiseNode) */) {
                    if (selfValue instanceof PAsyncGenASend) {
                        PAsyncGenASend selfValue_ = (PAsyncGenASend) selfValue;
                        PRaiseNode raiseReuse__ = this.raiseReuse_;
                        if (raiseReuse__ != null) {
                            PRaiseNode raiseAlreadyRunning__ = this.raiseAlreadyRunning_;
                            if (raiseAlreadyRunning__ != null) {
                                CommonGeneratorBuiltins.SendNode send__ = this.send_;
                                if (send__ != null) {
                                    PRaiseNode raiseStopIteration__ = this.raiseStopIteration_;
                                    if (raiseStopIteration__ != null) {
                                        // The inlined profiles keep their state in this node, so
                                        // this node is passed as inliningTarget. That tells the
                                        // shared static profile objects which instance's fields to
                                        // use.
                                        Node inliningTarget__ = this;
                                        return send(frameValue, selfValue_, arg1, inliningTarget__, raiseReuse__, raiseAlreadyRunning__, send__, INLINED_IS_STOP_ITERATION_, INLINED_IS_GEN_EXIT_, INLINED_IS_ASYNC_GEN_WRAPPED_VALUE_, raiseStopIteration__);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, arg1);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object arg1) {
                int state_0 = state_0_;
                // inliningTarget starts as null and is set to this only once a PAsyncGenASend
                // receiver is confirmed, before any profile is used.
                Node inliningTarget__ = null;
                if (selfValue instanceof PAsyncGenASend) {
                    PAsyncGenASend selfValue_ = (PAsyncGenASend) selfValue;
                    inliningTarget__ = this;
                    // All four children are created, checked, fenced and stored in turn. The state
                    // bit is set only after the last one, so the fast path never sees the bit with
                    // a missing child.
                    PRaiseNode raiseReuse__ = (super.insert((PRaiseNode.create())));
                    Objects.requireNonNull(raiseReuse__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.raiseReuse_ = raiseReuse__;
                    PRaiseNode raiseAlreadyRunning__ = (super.insert((PRaiseNode.create())));
                    Objects.requireNonNull(raiseAlreadyRunning__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.raiseAlreadyRunning_ = raiseAlreadyRunning__;
                    CommonGeneratorBuiltins.SendNode send__ = (super.insert((CommonGeneratorBuiltinsFactory.SendNodeFactory.create())));
                    Objects.requireNonNull(send__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.send_ = send__;
                    PRaiseNode raiseStopIteration__ = (super.insert((PRaiseNode.create())));
                    Objects.requireNonNull(raiseStopIteration__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.raiseStopIteration_ = raiseStopIteration__;
                    // Sets only bit 0. The profile bits at positions 1 through 22 of the same word
                    // are left unchanged by this OR.
                    state_0 = state_0 | 0b1 /* add-active send(VirtualFrame, PAsyncGenASend, Object, Node, PRaiseNode, PRaiseNode, CommonGeneratorBuiltins.SendNode, BuiltinClassProfiles.IsBuiltinObjectProfile, BuiltinClassProfiles.IsBuiltinObjectProfile, BuiltinClassProfiles.IsBuiltinObjectExactProfile, PRaiseNode) */;
                    state_0_ = state_0;
                    return send(frameValue, selfValue_, arg1, inliningTarget__, raiseReuse__, raiseAlreadyRunning__, send__, INLINED_IS_STOP_ITERATION_, INLINED_IS_GEN_EXIT_, INLINED_IS_ASYNC_GEN_WRAPPED_VALUE_, raiseStopIteration__);
                }
                // Reports both values because both are execution inputs. Only selfValue is
                // type-checked, while arg1 is passed through as Object.
                throw new UnsupportedSpecializationException(this, null, selfValue, arg1);
            }

            /**
             * Static fields are initialized in textual order. These updaters must come before the
             * INLINED_ profiles that take subUpdaters from them, or those profiles would receive
             * null.
             */
            private static final InlineSupport.StateField STATE_0_Send_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_Send_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_2_Send_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * subUpdater(1, 22) gives this profile a 22-bit window starting at bit 1, leaving bit
             * 0 for the send specialization flag.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_IS_STOP_ITERATION_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_0_Send_UPDATER.subUpdater(1, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isStopIteration__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isStopIteration__field2_", Node.class)));
            /**
             * Starts at bit 0 of state_1_ because the whole word belongs to this profile. Both
             * reference fields are bound by name.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_IS_GEN_EXIT_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_1_Send_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isGenExit__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isGenExit__field2_", Node.class)));
            /**
             * Exact profile over state_2_ bits 0 through 21 with one reference field. Like the
             * others, it is shared statically by every SendNodeGen, and each node's own fields are
             * reached through inliningTarget.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectExactProfile INLINED_IS_ASYNC_GEN_WRAPPED_VALUE_ = BuiltinClassProfilesFactory.IsBuiltinObjectExactProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectExactProfile.class, STATE_2_Send_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isAsyncGenWrappedValue__field1_", Node.class)));
        }
    }

    /**
     * Factory for the Throw builtin. Unlike the others, its node is built from an array of
     * argument-reading nodes, and it can evaluate its own inputs from the frame.
     */
    @GeneratedBy(AsyncGenSendBuiltins.Throw.class)
    public static final class ThrowFactory implements NodeFactory<AsyncGenSendBuiltins.Throw> {

        private static final ThrowFactory THROW_FACTORY_INSTANCE = new ThrowFactory();

        private ThrowFactory() {
        }

        @Override
        public Class<AsyncGenSendBuiltins.Throw> getNodeClass() {
            return AsyncGenSendBuiltins.Throw.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four ReadArgumentNode children, in order: receiver, typ, val and tb.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One constructor signature taking a single ReadArgumentNode[] parameter.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public AsyncGenSendBuiltins.Throw createNode(Object... arguments) {
            // Accepts exactly one argument that is either null or a ReadArgumentNode[]. For
            // example, createNode(new ReadArgumentNode[4]) works, while createNode() or
            // createNode(a, b) throws IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create(((ReadArgumentNode[]) arguments[0]));
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<AsyncGenSendBuiltins.Throw> getInstance() {
            return THROW_FACTORY_INSTANCE;
        }

        /**
         * The array is read position by position in the constructor rather than stored. For
         * execute(VirtualFrame) to run, it must supply at least four non-null readers.
         */
        @NeverDefault
        public static AsyncGenSendBuiltins.Throw create(ReadArgumentNode[] arguments) {
            return new ThrowNodeGen(arguments);
        }

        @GeneratedBy(AsyncGenSendBuiltins.Throw.class)
        public static final class ThrowNodeGen extends AsyncGenSendBuiltins.Throw {

            /**
             * Children that produce the four inputs when the node runs from a frame. The typed
             * execute overload does not use them.
             */
            @Child private ReadArgumentNode selfArgument;
            @Child private ReadArgumentNode typArgument;
            @Child private ReadArgumentNode valArgument;
            @Child private ReadArgumentNode tbArgument;
            /**
             * Same bit layout as SendNodeGen: bit 0 marks doThrow active, bits 1 through 22 hold
             * the StopIteration profile, and state_1_ and state_2_ hold the other two profiles.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
            @Child private PRaiseNode raiseReuse_;
            @Child private CommonGeneratorBuiltins.ThrowNode throwNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node isStopIteration__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node isStopIteration__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node isGeneratorExit__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node isGeneratorExit__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node isAGWrappedValue__field1_;
            @Child private PRaiseNode raiseStopIteration_;

            /**
             * Missing entries become null. For example, a two-element array sets self and typ and
             * leaves val and tb null, as does a null array for all four.
             */
            private ThrowNodeGen(ReadArgumentNode[] arguments) {
                this.selfArgument = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.typArgument = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.valArgument = arguments != null && 2 < arguments.length ? arguments[2] : null;
                this.tbArgument = arguments != null && 3 < arguments.length ? arguments[3] : null;
            }

            /**
             * Typed entry for callers that already hold the values. selfValue is declared as
             * PAsyncGenASend, so no instanceof test is made here, unlike in the frame-based
             * execute.
             */
            @Override
            public Object execute(VirtualFrame frameValue, PAsyncGenASend selfValue, Object typValue, Object valValue, Object tbValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active doThrow(VirtualFrame, PAsyncGenASend, Object, Object, Object, Node, PRaiseNode, CommonGeneratorBuiltins.ThrowNode, BuiltinClassProfiles.IsBuiltinObjectProfile, BuiltinClassProfiles.IsBuiltinObjectProfile, BuiltinClassProfiles.IsBuiltinObjectExactProfile, PRaiseNode) */) {
                    PRaiseNode raiseReuse__ = this.raiseReuse_;
                    if (raiseReuse__ != null) {
                        CommonGeneratorBuiltins.ThrowNode throwNode__ = this.throwNode_;
                        if (throwNode__ != null) {
                            PRaiseNode raiseStopIteration__ = this.raiseStopIteration_;
                            if (raiseStopIteration__ != null) {
                                Node inliningTarget__ = this;
                                return doThrow(frameValue, selfValue, typValue, valValue, tbValue, inliningTarget__, raiseReuse__, throwNode__, INLINED_IS_STOP_ITERATION_, INLINED_IS_GENERATOR_EXIT_, INLINED_IS_A_G_WRAPPED_VALUE_, raiseStopIteration__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, typValue, valValue, tbValue);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // All four inputs are read in order self, typ, val, tb before the state is
                // checked. Their reads therefore happen even when the call goes on to specialize
                // or throw.
                Object selfValue0__ = this.selfArgument.execute(frameValue);
                Object typValue0__ = this.typArgument.execute(frameValue);
                Object valValue0__ = this.valArgument.execute(frameValue);
                Object tbValue0__ = this.tbArgument.execute(frameValue);
                if ((state_0 & 0b1) != 0 /* is-active doThrow(VirtualFrame, PAsyncGenASend, Object, Object, Object, Node, PRaiseNode, CommonGeneratorBuiltins.ThrowNode, BuiltinClassProfiles.IsBuiltinObjectProfile, BuiltinClassProfiles.IsBuiltinObjectProfile, BuiltinClassProfiles.IsBuiltinObjectExactProfile, PRaiseNode) */) {
                    // The frame readers return Object, so the receiver type is checked here before
                    // doThrow is called.
                    if (selfValue0__ instanceof PAsyncGenASend) {
                        PAsyncGenASend selfValue_ = (PAsyncGenASend) selfValue0__;
                        PRaiseNode raiseReuse__ = this.raiseReuse_;
                        if (raiseReuse__ != null) {
                            CommonGeneratorBuiltins.ThrowNode throwNode__ = this.throwNode_;
                            if (throwNode__ != null) {
                                PRaiseNode raiseStopIteration__ = this.raiseStopIteration_;
                                if (raiseStopIteration__ != null) {
                                    Node inliningTarget__ = this;
                                    return doThrow(frameValue, selfValue_, typValue0__, valValue0__, tbValue0__, inliningTarget__, raiseReuse__, throwNode__, INLINED_IS_STOP_ITERATION_, INLINED_IS_GENERATOR_EXIT_, INLINED_IS_A_G_WRAPPED_VALUE_, raiseStopIteration__);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue0__, typValue0__, valValue0__, tbValue0__);
            }

            /**
             * Handles both execute overloads. It installs raiseReuse_, throwNode_ and
             * raiseStopIteration_ in that order, each fenced before it is stored, and sets bit 0
             * only after all three are in place.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object typValue, Object valValue, Object tbValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (selfValue instanceof PAsyncGenASend) {
                    PAsyncGenASend selfValue_ = (PAsyncGenASend) selfValue;
                    inliningTarget__ = this;
                    PRaiseNode raiseReuse__ = (super.insert((PRaiseNode.create())));
                    Objects.requireNonNull(raiseReuse__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.raiseReuse_ = raiseReuse__;
                    CommonGeneratorBuiltins.ThrowNode throwNode__ = (super.insert((CommonGeneratorBuiltinsFactory.ThrowNodeFactory.create())));
                    Objects.requireNonNull(throwNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.throwNode_ = throwNode__;
                    PRaiseNode raiseStopIteration__ = (super.insert((PRaiseNode.create())));
                    Objects.requireNonNull(raiseStopIteration__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.raiseStopIteration_ = raiseStopIteration__;
                    state_0 = state_0 | 0b1 /* add-active doThrow(VirtualFrame, PAsyncGenASend, Object, Object, Object, Node, PRaiseNode, CommonGeneratorBuiltins.ThrowNode, BuiltinClassProfiles.IsBuiltinObjectProfile, BuiltinClassProfiles.IsBuiltinObjectProfile, BuiltinClassProfiles.IsBuiltinObjectExactProfile, PRaiseNode) */;
                    state_0_ = state_0;
                    return doThrow(frameValue, selfValue_, typValue, valValue, tbValue, inliningTarget__, raiseReuse__, throwNode__, INLINED_IS_STOP_ITERATION_, INLINED_IS_GENERATOR_EXIT_, INLINED_IS_A_G_WRAPPED_VALUE_, raiseStopIteration__);
                }
                // Unlike the other nodes, this passes its four argument children so that each
                // rejected value can be matched to the child that read it.
                throw new UnsupportedSpecializationException(this, new Node[] {this.selfArgument, this.typArgument, this.valArgument, this.tbArgument}, selfValue, typValue, valValue, tbValue);
            }

            /**
             * Declared before the INLINED_ profiles below so that they are non-null when those
             * static initializers run.
             */
            private static final InlineSupport.StateField STATE_0_Throw_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_Throw_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_2_Throw_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * Same 22-bit window at bit 1 of state_0_ as in SendNodeGen, bound to this class's own
             * isStopIteration fields.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_IS_STOP_ITERATION_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_0_Throw_UPDATER.subUpdater(1, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isStopIteration__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isStopIteration__field2_", Node.class)));
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_IS_GENERATOR_EXIT_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_1_Throw_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isGeneratorExit__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isGeneratorExit__field2_", Node.class)));
            private static final BuiltinClassProfiles.IsBuiltinObjectExactProfile INLINED_IS_A_G_WRAPPED_VALUE_ = BuiltinClassProfilesFactory.IsBuiltinObjectExactProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectExactProfile.class, STATE_2_Throw_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isAGWrappedValue__field1_", Node.class)));
        }
    }

    /**
     * Factory for the Iter builtin, with the same zero-argument shape as AwaitFactory. Its node
     * calls iter on a PAsyncGenASend receiver.
     */
    @GeneratedBy(AsyncGenSendBuiltins.Iter.class)
    public static final class IterFactory implements NodeFactory<AsyncGenSendBuiltins.Iter> {

        private static final IterFactory ITER_FACTORY_INSTANCE = new IterFactory();

        private IterFactory() {
        }

        @Override
        public Class<AsyncGenSendBuiltins.Iter> getNodeClass() {
            return AsyncGenSendBuiltins.Iter.class;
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
        public AsyncGenSendBuiltins.Iter createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<AsyncGenSendBuiltins.Iter> getInstance() {
            return ITER_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AsyncGenSendBuiltins.Iter create() {
            return new IterNodeGen();
        }

        @GeneratedBy(AsyncGenSendBuiltins.Iter.class)
        public static final class IterNodeGen extends AsyncGenSendBuiltins.Iter {

            /**
             * Bit 0b1 marks iter active. It is compilation-final, so it only changes after
             * compiled code has been invalidated.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if ((state_0 != 0 /* is-active iter(PAsyncGenASend) */) && selfValue instanceof PAsyncGenASend) {
                    PAsyncGenASend selfValue_ = (PAsyncGenASend) selfValue;
                    return iter(selfValue_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * Sets the active bit on the first PAsyncGenASend receiver and calls iter. No child
             * nodes are needed, so there is nothing to publish first.
             */
            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PAsyncGenASend) {
                    PAsyncGenASend selfValue_ = (PAsyncGenASend) selfValue;
                    state_0 = state_0 | 0b1 /* add-active iter(PAsyncGenASend) */;
                    state_0_ = state_0;
                    return iter(selfValue_);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }
    }

    /**
     * Factory for the Close builtin, with the same zero-argument shape as AwaitFactory. Its node
     * calls close on a PAsyncGenASend receiver.
     */
    @GeneratedBy(AsyncGenSendBuiltins.Close.class)
    public static final class CloseFactory implements NodeFactory<AsyncGenSendBuiltins.Close> {

        private static final CloseFactory CLOSE_FACTORY_INSTANCE = new CloseFactory();

        private CloseFactory() {
        }

        @Override
        public Class<AsyncGenSendBuiltins.Close> getNodeClass() {
            return AsyncGenSendBuiltins.Close.class;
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
        public AsyncGenSendBuiltins.Close createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<AsyncGenSendBuiltins.Close> getInstance() {
            return CLOSE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AsyncGenSendBuiltins.Close create() {
            return new CloseNodeGen();
        }

        @GeneratedBy(AsyncGenSendBuiltins.Close.class)
        public static final class CloseNodeGen extends AsyncGenSendBuiltins.Close {

            /**
             * Bit 0b1 marks close active. It is never cleared, so after the first valid call only
             * non-PAsyncGenASend receivers leave the fast path.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private CloseNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if ((state_0 != 0 /* is-active close(PAsyncGenASend) */) && selfValue instanceof PAsyncGenASend) {
                    PAsyncGenASend selfValue_ = (PAsyncGenASend) selfValue;
                    return close(selfValue_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * Same single-specialization slow path as in Iter and Await: check the receiver type,
             * set bit 0b1, then call close.
             */
            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PAsyncGenASend) {
                    PAsyncGenASend selfValue_ = (PAsyncGenASend) selfValue;
                    state_0 = state_0 | 0b1 /* add-active close(PAsyncGenASend) */;
                    state_0_ = state_0;
                    return close(selfValue_);
                }
                // Any receiver that is not a PAsyncGenASend, including null, ends here with no
                // child nodes reported.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }
    }
}
