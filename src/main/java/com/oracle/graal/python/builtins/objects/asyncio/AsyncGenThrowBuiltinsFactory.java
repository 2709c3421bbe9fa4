/*
 * Node factories for six Python built-in operations whose receiver is a PAsyncGenAThrow object:
 * Await, Iter, Next, Send, Throw and Close. Each factory is a singleton that builds one node
 * subclass, and each node keeps an int state word that is zero until its first successful call.
 * The first call on a node, or any call with a receiver of another type, runs in the interpreter
 * through executeAndSpecialize. That method creates and adopts the needed child nodes, publishes
 * them behind a store-store fence, sets state bit 0 and then calls the specialization method
 * inherited from AsyncGenThrowBuiltins. Later calls see the bit and the non-null children and call
 * that method directly; Next forwards each call to a Send child node.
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
 * Holder of the six factories; getFactories at the end exposes them as one list so a caller can
 * register all the operations together.
 */
@GeneratedBy(AsyncGenThrowBuiltins.class)
public final class AsyncGenThrowBuiltinsFactory {

    /**
     * Factory for the Await node, which takes only the receiver and needs no cached child nodes.
     */
    @GeneratedBy(AsyncGenThrowBuiltins.Await.class)
    public static final class AwaitFactory implements NodeFactory<AsyncGenThrowBuiltins.Await> {

        /**
         * Private so that AWAIT_FACTORY_INSTANCE is the only instance; callers obtain it through
         * getInstance.
         */
        private AwaitFactory() {
        }

        @Override
        public Class<AsyncGenThrowBuiltins.Await> getNodeClass() {
            return AsyncGenThrowBuiltins.Await.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry per evaluated operand: the node executes with a single value, the
            // receiver, coming from an unspecified Node.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The single inner list is empty, which means create takes no constructor arguments;
            // createNode below enforces this.
            return List.of(List.of(

            ));
        }

        @Override
        public AsyncGenThrowBuiltins.Await createNode(Object... arguments) {
            // Only an empty argument array matches the signature; passing any value, even null,
            // falls through to the IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<AsyncGenThrowBuiltins.Await> getInstance() {
            return AWAIT_FACTORY_INSTANCE;
        }

        /**
         * Never returns null, so callers that cache the result need no default-value check.
         */
        @NeverDefault
        public static AsyncGenThrowBuiltins.Await create() {
            return new AwaitNodeGen();
        }

        private static final AwaitFactory AWAIT_FACTORY_INSTANCE = new AwaitFactory();

        @GeneratedBy(AsyncGenThrowBuiltins.Await.class)
        public static final class AwaitNodeGen extends AsyncGenThrowBuiltins.Await {

            /**
             * Bit 0 is set once a PAsyncGenAThrow receiver has been seen. CompilationFinal lets
             * compiled code treat the word as a constant, which is why a change must be preceded
             * by transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private AwaitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Fast path: taken only after specialization and only for the expected receiver
                // type; a non-zero state with another receiver type still falls through.
                if (state_0 != 0  && arg0Value instanceof PAsyncGenAThrow) {
                    PAsyncGenAThrow arg0Value_ = (PAsyncGenAThrow) arg0Value;
                    return doAwait(arg0Value_);
                }
                // Leaves compiled code and invalidates it, because the slow path may write
                // state_0_, which compiled code assumed to be constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PAsyncGenAThrow) {
                    PAsyncGenAThrow arg0Value_ = (PAsyncGenAThrow) arg0Value;
                    // The bit is written before doAwait runs, so later calls take the fast path
                    // even if this first call throws.
                    state_0 = state_0_ = state_0 | 0b1;
                    return doAwait(arg0Value_);
                }
                // Any receiver that is not a PAsyncGenAThrow, including null, ends here; state is
                // left unchanged, so every such call repeats the slow path and throws again.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the Iter node; it has the same shape as the Await factory and calls doIter on
     * the receiver.
     */
    @GeneratedBy(AsyncGenThrowBuiltins.Iter.class)
    public static final class IterFactory implements NodeFactory<AsyncGenThrowBuiltins.Iter> {

        private IterFactory() {
        }

        @Override
        public Class<AsyncGenThrowBuiltins.Iter> getNodeClass() {
            return AsyncGenThrowBuiltins.Iter.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(

            ));
        }

        @Override
        public AsyncGenThrowBuiltins.Iter createNode(Object... arguments) {
            // Zero arguments is the only accepted form, matching the empty node signature.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<AsyncGenThrowBuiltins.Iter> getInstance() {
            return ITER_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AsyncGenThrowBuiltins.Iter create() {
            return new IterNodeGen();
        }

        private static final IterFactory ITER_FACTORY_INSTANCE = new IterFactory();

        @GeneratedBy(AsyncGenThrowBuiltins.Iter.class)
        public static final class IterNodeGen extends AsyncGenThrowBuiltins.Iter {

            /**
             * Zero before the first PAsyncGenAThrow receiver, bit 0 afterwards; read by execute to
             * choose the fast path.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Both conditions are needed: the state bit says specialization happened, the type
                // check guards the cast on the next line.
                if (state_0 != 0  && arg0Value instanceof PAsyncGenAThrow) {
                    PAsyncGenAThrow arg0Value_ = (PAsyncGenAThrow) arg0Value;
                    return doIter(arg0Value_);
                }
                // Invalidation comes first because executeAndSpecialize may modify the
                // CompilationFinal state word.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PAsyncGenAThrow) {
                    PAsyncGenAThrow arg0Value_ = (PAsyncGenAThrow) arg0Value;
                    // Setting the bit before calling doIter makes the next call use the fast path
                    // regardless of how doIter returns.
                    state_0 = state_0_ = state_0 | 0b1;
                    return doIter(arg0Value_);
                }
                // Receivers of any other type throw; because state stays as it was, the same input
                // fails the same way on every call.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the Next node, whose single specialization takes a Send node as a cached child
     * and calls doSend with it.
     */
    @GeneratedBy(AsyncGenThrowBuiltins.Next.class)
    public static final class NextFactory implements NodeFactory<AsyncGenThrowBuiltins.Next> {

        private NextFactory() {
        }

        @Override
        public Class<AsyncGenThrowBuiltins.Next> getNodeClass() {
            return AsyncGenThrowBuiltins.Next.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(

            ));
        }

        @Override
        public AsyncGenThrowBuiltins.Next createNode(Object... arguments) {
            // Only the zero-argument form is valid, as the empty node signature states.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<AsyncGenThrowBuiltins.Next> getInstance() {
            return NEXT_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AsyncGenThrowBuiltins.Next create() {
            return new NextNodeGen();
        }

        private static final NextFactory NEXT_FACTORY_INSTANCE = new NextFactory();

        @GeneratedBy(AsyncGenThrowBuiltins.Next.class)
        public static final class NextNodeGen extends AsyncGenThrowBuiltins.Next {

            /**
             * Bit 0 is set only after send_ has been stored, so the fast path can rely on both.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Send child created lazily on the first PAsyncGenAThrow receiver; null until then.
             */
            @Child private AsyncGenThrowBuiltins.Send send_;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Fast path requires the state bit, the receiver type and a non-null child; if any
                // fails, control drops to the slow path below.
                if (state_0 != 0  && arg0Value instanceof PAsyncGenAThrow) {
                    PAsyncGenAThrow arg0Value_ = (PAsyncGenAThrow) arg0Value;
                    AsyncGenThrowBuiltins.Send send__ = this.send_;
                    // The null check guards against reading send_ before it has been published on
                    // another thread.
                    if (send__ != null) {
                        return doSend(frameValue, arg0Value_, send__);
                    }
                }
                // Deoptimize before specializing, since the slow path writes both send_ and
                // state_0_.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PAsyncGenAThrow) {
                    PAsyncGenAThrow arg0Value_ = (PAsyncGenAThrow) arg0Value;
                    // insert adopts the new Send node as a child of this node so it joins the node
                    // tree before it is stored in the field.
                    AsyncGenThrowBuiltins.Send send__ = this.insert(SendFactory.create());
                    // Enforces the rule that the cache initializer never yields null; a null here
                    // would leave the fast path unreachable.
                    Objects.requireNonNull(send__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Makes the writes that built the child visible before the field that
                    // publishes it, so a thread that reads send_ without locking sees a fully
                    // built node.
                    VarHandle.storeStoreFence();
                    this.send_ = send__;
                    // State is marked last; a reader that sees the bit also sees the stored child.
                    state_0 = state_0_ = state_0 | 0b1;
                    return doSend(frameValue, arg0Value_, send__);
                }
                // Non-PAsyncGenAThrow receivers are rejected without creating the child.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the Send node, which takes the receiver and a value to send and caches eight
     * child nodes plus three inlined class profiles.
     */
    @GeneratedBy(AsyncGenThrowBuiltins.Send.class)
    public static final class SendFactory implements NodeFactory<AsyncGenThrowBuiltins.Send> {

        private SendFactory() {
        }

        @Override
        public Class<AsyncGenThrowBuiltins.Send> getNodeClass() {
            return AsyncGenThrowBuiltins.Send.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two evaluated operands: the receiver and the value being sent.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(

            ));
        }

        @Override
        public AsyncGenThrowBuiltins.Send createNode(Object... arguments) {
            // As for the other nodes, create takes nothing; any argument makes createNode throw.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<AsyncGenThrowBuiltins.Send> getInstance() {
            return SEND_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AsyncGenThrowBuiltins.Send create() {
            return new SendNodeGen();
        }

        private static final SendFactory SEND_FACTORY_INSTANCE = new SendFactory();

        @GeneratedBy(AsyncGenThrowBuiltins.Send.class)
        public static final class SendNodeGen extends AsyncGenThrowBuiltins.Send {

            /**
             * StateField handles over the three int state words; they let the inlined profiles
             * below read and update their own ranges of bits in this node.
             */
            private static final InlineSupport.StateField STATE_0_Send_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_Send_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_2_Send_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * Bit 0 of state_0_ marks the send specialization as active; bits 1 to 22 are handed
             * to the inlined wrapped-value profile.
             */
            @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * All 22 low bits of state_1_ belong to the inlined StopAsyncIteration profile.
             */
            @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal private int state_1_;
            /**
             * All 22 low bits of state_2_ belong to the inlined GeneratorExit profile.
             */
            @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal private int state_2_;
            @Child private PRaiseNode raiseReuse_;
            @Child private PRaiseNode raiseAlreadyRunning_;
            @Child private PRaiseNode raiseStopAsyncIteraion_;
            @Child private PRaiseNode raiseNonNodeToNewCoro_;
            @Child private CommonGeneratorBuiltins.ThrowNode throwNode_;
            /**
             * Exact-class profile stored inline in this node: its state lives in state_0_ from bit
             * 1 for 22 bits (bit 0 is kept for the specialization flag), and its one child node
             * lives in isAGWrappedValue__field1_.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectExactProfile INLINED_IS_A_G_WRAPPED_VALUE_ = BuiltinClassProfilesFactory.IsBuiltinObjectExactProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectExactProfile.class, STATE_0_Send_UPDATER.subUpdater(1, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isAGWrappedValue__field1_", Node.class)));
            /**
             * Child node slot owned by the inlined wrapped-value profile; accessed through the
             * reference field handle, not by this class directly.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isAGWrappedValue__field1_;
            /**
             * Class profile for StopAsyncIteration checks, with its state in state_1_ bits 0 to 21
             * and two child slots in the fields that follow.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_IS_STOP_ASYNC_ITER_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_1_Send_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isStopAsyncIter__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isStopAsyncIter__field2_", Node.class)));
            /**
             * The two isStopAsyncIter fields are reference slots written only by the inlined
             * StopAsyncIteration profile.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isStopAsyncIter__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isStopAsyncIter__field2_;
            /**
             * Class profile for GeneratorExit checks, with its state in state_2_ bits 0 to 21 and
             * two child slots in the fields that follow.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_IS_GENERATOR_EXIT_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_2_Send_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isGeneratorExit__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isGeneratorExit__field2_", Node.class)));
            /**
             * The two isGeneratorExit fields are reference slots written only by the inlined
             * GeneratorExit profile.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isGeneratorExit__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isGeneratorExit__field2_;
            @Child private PRaiseNode raiseIgnoreExit_;
            @Child private PRaiseNode raiseStopIteration_;
            @Child private CommonGeneratorBuiltins.SendNode sendNode_;

            private SendNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Only bit 0 is tested, since the higher bits of state_0_ belong to the inlined
                // profile and may be non-zero on their own.
                if ((state_0 & 0b1) != 0  && arg0Value instanceof PAsyncGenAThrow) {
                    PAsyncGenAThrow arg0Value_ = (PAsyncGenAThrow) arg0Value;
                    PRaiseNode raiseReuse__ = this.raiseReuse_;
                    // Each nested check reads one cached child; any null, as seen by a thread that
                    // raced with specialization, sends the call to the slow path.
                    if (raiseReuse__ != null) {
                        PRaiseNode raiseAlreadyRunning__ = this.raiseAlreadyRunning_;
                        if (raiseAlreadyRunning__ != null) {
                            PRaiseNode raiseStopAsyncIteraion__ = this.raiseStopAsyncIteraion_;
                            if (raiseStopAsyncIteraion__ != null) {
                                PRaiseNode raiseNonNodeToNewCoro__ = this.raiseNonNodeToNewCoro_;
                                if (raiseNonNodeToNewCoro__ != null) {
                                    CommonGeneratorBuiltins.ThrowNode throwNode__ = this.throwNode_;
                                    if (throwNode__ != null) {
                                        PRaiseNode raiseIgnoreExit__ = this.raiseIgnoreExit_;
                                        if (raiseIgnoreExit__ != null) {
                                            PRaiseNode raiseStopIteration__ = this.raiseStopIteration_;
                                            if (raiseStopIteration__ != null) {
                                                CommonGeneratorBuiltins.SendNode sendNode__ = this.sendNode_;
                                                if (sendNode__ != null) {
                                                    // The node itself is the inlining target, so the
                                                    // three static profile objects find their state and
                                                    // child fields on this instance.
                                                    Node inliningTarget__ = this;
                                                    return send(frameValue, arg0Value_, arg1Value, inliningTarget__, raiseReuse__, raiseAlreadyRunning__, raiseStopAsyncIteraion__, raiseNonNodeToNewCoro__, throwNode__, INLINED_IS_A_G_WRAPPED_VALUE_, INLINED_IS_STOP_ASYNC_ITER_, INLINED_IS_GENERATOR_EXIT_, raiseIgnoreExit__, raiseStopIteration__, sendNode__);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Deoptimize before changing any CompilationFinal state or child fields.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Stays null unless the receiver type matches; it is only used on that path.
                Node inliningTarget__ = null;
                if (arg0Value instanceof PAsyncGenAThrow) {
                    PAsyncGenAThrow arg0Value_ = (PAsyncGenAThrow) arg0Value;
                    inliningTarget__ = this;
                    // Each of the following eight children is created, adopted with insert,
                    // checked for null and published behind a store-store fence, in the order that
                    // send takes them.
                    PRaiseNode raiseReuse__ = this.insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseReuse__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the child's construction before its publication, so an
                    // unsynchronized reader never sees a partly built node.
                    VarHandle.storeStoreFence();
                    this.raiseReuse_ = raiseReuse__;
                    PRaiseNode raiseAlreadyRunning__ = this.insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseAlreadyRunning__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.raiseAlreadyRunning_ = raiseAlreadyRunning__;
                    PRaiseNode raiseStopAsyncIteraion__ = this.insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseStopAsyncIteraion__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.raiseStopAsyncIteraion_ = raiseStopAsyncIteraion__;
                    PRaiseNode raiseNonNodeToNewCoro__ = this.insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseNonNodeToNewCoro__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.raiseNonNodeToNewCoro_ = raiseNonNodeToNewCoro__;
                    // The throw child comes from CommonGeneratorBuiltinsFactory rather than
                    // PRaiseNode, but it is published the same way as the raise nodes.
                    CommonGeneratorBuiltins.ThrowNode throwNode__ = this.insert(CommonGeneratorBuiltinsFactory.ThrowNodeFactory.create());
                    Objects.requireNonNull(throwNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.throwNode_ = throwNode__;
                    PRaiseNode raiseIgnoreExit__ = this.insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseIgnoreExit__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.raiseIgnoreExit_ = raiseIgnoreExit__;
                    PRaiseNode raiseStopIteration__ = this.insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseStopIteration__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.raiseStopIteration_ = raiseStopIteration__;
                    // Last child; once it is stored all eight fields the fast path checks are
                    // non-null.
                    CommonGeneratorBuiltins.SendNode sendNode__ = this.insert(CommonGeneratorBuiltinsFactory.SendNodeFactory.create());
                    Objects.requireNonNull(sendNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.sendNode_ = sendNode__;
                    // Setting bit 0 only after all children are stored keeps the fast path from
                    // seeing the bit with a missing child.
                    state_0 = state_0_ = state_0 | 0b1;
                    // The inlined profiles are passed as the static instances; their state is
                    // reached through inliningTarget__, which is this node.
                    return send(frameValue, arg0Value_, arg1Value, inliningTarget__, raiseReuse__, raiseAlreadyRunning__, raiseStopAsyncIteraion__, raiseNonNodeToNewCoro__, throwNode__, INLINED_IS_A_G_WRAPPED_VALUE_, INLINED_IS_STOP_ASYNC_ITER_, INLINED_IS_GENERATOR_EXIT_, raiseIgnoreExit__, raiseStopIteration__, sendNode__);
                }
                // Both operands are reported, but the type check is on the receiver only.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Factory for the Throw node, which, unlike the others, evaluates its own four operands
     * through ReadArgumentNode children.
     */
    @GeneratedBy(AsyncGenThrowBuiltins.Throw.class)
    public static final class ThrowFactory implements NodeFactory<AsyncGenThrowBuiltins.Throw> {

        private ThrowFactory() {
        }

        @Override
        public Class<AsyncGenThrowBuiltins.Throw> getNodeClass() {
            return AsyncGenThrowBuiltins.Throw.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four operands, each read by a ReadArgumentNode: the receiver followed by three
            // further values.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // create takes one argument, an array of ReadArgumentNode.
            return List.of(List.of(
                    ReadArgumentNode[].class
            ));
        }

        @Override
        public AsyncGenThrowBuiltins.Throw createNode(Object... arguments) {
            // A null array is accepted as well as a real array; the cast on the next line succeeds
            // for null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<AsyncGenThrowBuiltins.Throw> getInstance() {
            return THROW_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AsyncGenThrowBuiltins.Throw create(ReadArgumentNode[] arguments) {
            return new ThrowNodeGen(arguments);
        }

        private static final ThrowFactory THROW_FACTORY_INSTANCE = new ThrowFactory();

        @GeneratedBy(AsyncGenThrowBuiltins.Throw.class)
        public static final class ThrowNodeGen extends AsyncGenThrowBuiltins.Throw {

            /**
             * State handles over three int words shared with the inlined profiles, arranged
             * differently from the Send node: StopAsyncIteration uses state_0_, GeneratorExit
             * state_1_, the wrapped-value profile state_2_.
             */
            private static final InlineSupport.StateField STATE_0_Throw_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_Throw_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_2_Throw_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * The four argument nodes are evaluated in order by execute(VirtualFrame) to produce
             * the operands.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            @Node.Child private ReadArgumentNode arguments3_;
            /**
             * Bit 0 marks the doThrow specialization; bits 1 to 22 belong to the inlined
             * StopAsyncIteration profile.
             */
            @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal private int state_0_;
            @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal private int state_1_;
            @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal private int state_2_;
            @Child private PRaiseNode raiseReuse_;
            @Child private CommonGeneratorBuiltins.ThrowNode throwNode_;
            /**
             * StopAsyncIteration profile with state in state_0_ from bit 1 for 22 bits and two
             * child slots in the next fields.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_IS_STOP_ASYNC_ITERATION_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_0_Throw_UPDATER.subUpdater(1, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isStopAsyncIteration__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isStopAsyncIteration__field2_", Node.class)));
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isStopAsyncIteration__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isStopAsyncIteration__field2_;
            /**
             * GeneratorExit profile with state in state_1_ bits 0 to 21 and two child slots in the
             * next fields.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_IS_GENERATOR_EXIT_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_1_Throw_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isGeneratorExit__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isGeneratorExit__field2_", Node.class)));
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isGeneratorExit__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isGeneratorExit__field2_;
            /**
             * Exact-class profile with state in state_2_ bits 0 to 21 and one child slot.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectExactProfile INLINED_IS_A_G_WRAPPED_VALUE_ = BuiltinClassProfilesFactory.IsBuiltinObjectExactProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectExactProfile.class, STATE_2_Throw_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isAGWrappedValue__field1_", Node.class)));
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isAGWrappedValue__field1_;
            @Child private PRaiseNode raiseStopIteration_;
            @Child private PRaiseNode raiseIgnoredExit_;

            private ThrowNodeGen(ReadArgumentNode[] arguments) {
                // Each slot takes the matching array element when present; with a null or short
                // array the remaining slots are left null, so an array of two fills arguments0_
                // and arguments1_ only.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
                this.arguments3_ = arguments != null && 3 < arguments.length ? arguments[3] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue, PAsyncGenAThrow arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value) {
                int state_0 = state_0_;
                // Only bit 0 is tested because the higher bits of state_0_ carry the inlined
                // profile's state.
                if ((state_0 & 0b1) != 0 ) {
                    PRaiseNode raiseReuse__ = this.raiseReuse_;
                    // The four nested checks confirm every cached child has been published before
                    // use.
                    if (raiseReuse__ != null) {
                        CommonGeneratorBuiltins.ThrowNode throwNode__ = this.throwNode_;
                        if (throwNode__ != null) {
                            PRaiseNode raiseStopIteration__ = this.raiseStopIteration_;
                            if (raiseStopIteration__ != null) {
                                PRaiseNode raiseIgnoredExit__ = this.raiseIgnoredExit_;
                                if (raiseIgnoredExit__ != null) {
                                    Node inliningTarget__ = this;
                                    return doThrow(frameValue, arguments0Value, arguments1Value, arguments2Value, arguments3Value, inliningTarget__, raiseReuse__, throwNode__, INLINED_IS_STOP_ASYNC_ITERATION_, INLINED_IS_GENERATOR_EXIT_, INLINED_IS_A_G_WRAPPED_VALUE_, raiseStopIteration__, raiseIgnoredExit__);
                                }
                            }
                        }
                    }
                }
                // Slow path: deoptimize, then specialize with the values already evaluated so no
                // operand is read twice.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value, arguments1Value, arguments2Value, arguments3Value);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // All four operands are evaluated before any state or type test, so each argument
                // node runs exactly once per call whichever path follows.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                // Here the receiver comes in as Object and must pass the instanceof test as well
                // as the state bit.
                if ((state_0 & 0b1) != 0  && arguments0Value_ instanceof PAsyncGenAThrow) {
                    PAsyncGenAThrow arguments0Value__ = (PAsyncGenAThrow) arguments0Value_;
                    PRaiseNode raiseReuse__ = this.raiseReuse_;
                    if (raiseReuse__ != null) {
                        CommonGeneratorBuiltins.ThrowNode throwNode__ = this.throwNode_;
                        if (throwNode__ != null) {
                            PRaiseNode raiseStopIteration__ = this.raiseStopIteration_;
                            if (raiseStopIteration__ != null) {
                                PRaiseNode raiseIgnoredExit__ = this.raiseIgnoredExit_;
                                if (raiseIgnoredExit__ != null) {
                                    Node inliningTarget__ = this;
                                    return doThrow(frameValue, arguments0Value__, arguments1Value_, arguments2Value_, arguments3Value_, inliningTarget__, raiseReuse__, throwNode__, INLINED_IS_STOP_ASYNC_ITERATION_, INLINED_IS_GENERATOR_EXIT_, INLINED_IS_A_G_WRAPPED_VALUE_, raiseStopIteration__, raiseIgnoredExit__);
                                }
                            }
                        }
                    }
                }
                // The evaluated values are passed on, so the slow path does not re-execute the
                // argument nodes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value) {
                int state_0 = state_0_;
                // Non-null only when the receiver is a PAsyncGenAThrow.
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PAsyncGenAThrow) {
                    PAsyncGenAThrow arguments0Value_ = (PAsyncGenAThrow) arguments0Value;
                    inliningTarget__ = this;
                    // Children are created in the order doThrow takes them; each is adopted,
                    // checked for null and fenced before being stored.
                    PRaiseNode raiseReuse__ = this.insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseReuse__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.raiseReuse_ = raiseReuse__;
                    CommonGeneratorBuiltins.ThrowNode throwNode__ = this.insert(CommonGeneratorBuiltinsFactory.ThrowNodeFactory.create());
                    Objects.requireNonNull(throwNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.throwNode_ = throwNode__;
                    PRaiseNode raiseStopIteration__ = this.insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseStopIteration__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.raiseStopIteration_ = raiseStopIteration__;
                    PRaiseNode raiseIgnoredExit__ = this.insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseIgnoredExit__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.raiseIgnoredExit_ = raiseIgnoredExit__;
                    // Bit 0 is set after the last child is stored, so a reader that sees it also
                    // finds all four children.
                    state_0 = state_0_ = state_0 | 0b1;
                    return doThrow(frameValue, arguments0Value_, arguments1Value, arguments2Value, arguments3Value, inliningTarget__, raiseReuse__, throwNode__, INLINED_IS_STOP_ASYNC_ITERATION_, INLINED_IS_GENERATOR_EXIT_, INLINED_IS_A_G_WRAPPED_VALUE_, raiseStopIteration__, raiseIgnoredExit__);
                }
                // The argument nodes are passed along with the values, so the exception can relate
                // each rejected value to the node that produced it.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value);
            }

        }
    }

    /**
     * Factory for the Close node, which calls the static AsyncGenThrowBuiltins.Close.close and
     * needs no cached children.
     */
    @GeneratedBy(AsyncGenThrowBuiltins.Close.class)
    public static final class CloseFactory implements NodeFactory<AsyncGenThrowBuiltins.Close> {

        private CloseFactory() {
        }

        @Override
        public Class<AsyncGenThrowBuiltins.Close> getNodeClass() {
            return AsyncGenThrowBuiltins.Close.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(

            ));
        }

        @Override
        public AsyncGenThrowBuiltins.Close createNode(Object... arguments) {
            // Only the zero-argument form is accepted; anything else is rejected with
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<AsyncGenThrowBuiltins.Close> getInstance() {
            return CLOSE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AsyncGenThrowBuiltins.Close create() {
            return new CloseNodeGen();
        }

        private static final CloseFactory CLOSE_FACTORY_INSTANCE = new CloseFactory();

        @GeneratedBy(AsyncGenThrowBuiltins.Close.class)
        public static final class CloseNodeGen extends AsyncGenThrowBuiltins.Close {

            /**
             * Zero until a PAsyncGenAThrow receiver is seen, bit 0 afterwards.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private CloseNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Fast path once specialized and the receiver type matches; close is static, so no
                // child node is involved.
                if (state_0 != 0  && arg0Value instanceof PAsyncGenAThrow) {
                    PAsyncGenAThrow arg0Value_ = (PAsyncGenAThrow) arg0Value;
                    return AsyncGenThrowBuiltins.Close.close(arg0Value_);
                }
                // Deoptimize because the slow path may set the state bit.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PAsyncGenAThrow) {
                    PAsyncGenAThrow arg0Value_ = (PAsyncGenAThrow) arg0Value;
                    // The bit is set before close runs, so later calls stay on the fast path even
                    // if this one throws.
                    state_0 = state_0_ = state_0 | 0b1;
                    return AsyncGenThrowBuiltins.Close.close(arg0Value_);
                }
                // Receivers of any other type fail here on every call, since state is not updated
                // on this path.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Returns the six singleton factories in a fixed order: Await, Iter, Next, Send, Throw, Close;
     * List.of yields an unmodifiable list.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(AwaitFactory.getInstance(), IterFactory.getInstance(), NextFactory.getInstance(), SendFactory.getInstance(), ThrowFactory.getInstance(), CloseFactory.getInstance());
    }

}
