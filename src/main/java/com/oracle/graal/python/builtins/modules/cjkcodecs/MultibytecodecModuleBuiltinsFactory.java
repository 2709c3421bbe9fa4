/*
 * Supplies nodes for CreateCodecNode, a one-argument node that turns a capsule value into a codec.
 * The concrete node keeps a bit set in `state` recording which paths it has seen: bit 0 for a
 * PyCapsule argument, bit 1 for any other value. execute checks those bits against the argument
 * and dispatches. When nothing matches, it leaves compiled code and calls executeAndSpecialize,
 * which builds the path's cached child node, sets its bit and runs the path. The factory class
 * hands out one shared instance, and its create method takes no arguments.
 */
package com.oracle.graal.python.builtins.modules.cjkcodecs;

import com.oracle.graal.python.builtins.modules.cjkcodecs.MultibytecodecModuleBuiltins.CreateCodecNode;
import com.oracle.graal.python.builtins.objects.capsule.PyCapsule;
import com.oracle.graal.python.builtins.objects.capsule.PyCapsuleNameMatchesNode;
import com.oracle.graal.python.builtins.objects.capsule.PyCapsuleNameMatchesNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(MultibytecodecModuleBuiltins.class)
public final class MultibytecodecModuleBuiltinsFactory {

    /**
     * Factory to create CreateCodecNode.
     *
     * @see CreateCodecNode
     */
    @GeneratedBy(CreateCodecNode.class)
    static final class CreateCodecNodeFactory implements NodeFactory<CreateCodecNode> {
        @GeneratedBy(CreateCodecNode.class)
        static final class CreateCodecNodeGen extends CreateCodecNode {
    
            /**
             * The state updater lets the inlined helper nodes keep their bits inside this node's
             * `state` field. The layout is bits 0-1 for the two paths, bits 2-4 for the name-match
             * node and bit 5 for the lazy raise node.
             */
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state");
            /**
             * The name-match node gets 3 bits from offset 2 and three Node reference fields
             * declared below as its storage.
             */
            private static final PyCapsuleNameMatchesNode INLINED_CREATE_CODEC_NAME_MATCHES_NODE_ = PyCapsuleNameMatchesNodeGen.inline(InlineSupport.InlineTarget.create(PyCapsuleNameMatchesNode.class, STATE_UPDATER.subUpdater(2, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createCodec_nameMatchesNode_field1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createCodec_nameMatchesNode_field2", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createCodec_nameMatchesNode_field3", Node.class)));
            /**
             * The lazy raise node gets 1 bit at offset 5 and one reference field.
             */
            private static final PRaiseNode.Lazy INLINED_CREATE_CODEC_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(5, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createCodec_raiseNode_field1", Node.class)));
    
            /**
             * `state` is compilation-final, so compiled code treats it as a constant. Every change
             * to it is preceded by transferToInterpreterAndInvalidate, which discards code built
             * on the old value.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state;
            @Child @InlineSupport.UnsafeAccessedField private Node createCodec_nameMatchesNode_field1;
            @Child @InlineSupport.UnsafeAccessedField private Node createCodec_nameMatchesNode_field2;
            @Child @InlineSupport.UnsafeAccessedField private Node createCodec_nameMatchesNode_field3;
            /**
             * This field is null until a capsule first reaches executeAndSpecialize, which stores
             * it before setting bit 0.
             */
            @Child private PythonObjectFactory createCodec_factory;
            @Child @InlineSupport.UnsafeAccessedField private Node createCodec_raiseNode_field1;
            /**
             * This field is null until the first non-capsule call, which stores it before setting
             * bit 1.
             */
            @Child private PRaiseNode fallback_raiseNode;
    
            private CreateCodecNodeGen() {
            }
    
            @Override
            public Object execute(VirtualFrame frameValue, 
                            Object capsuleValue) {
                // The state is read once into a local so that every check below sees the same
                // snapshot.
                int state_ = state;
                {
                    // If neither path bit is set, for example on the first call, the code goes
                    // straight to specialization.
                    if ((state_ & 0b11) != 0 /* is-active createCodec(PyCapsule, ...) || fallback createCodec(VirtualFrame, Object, PRaiseNode) */) {
                        if ((state_ & 0b1) != 0 /* is-active createCodec(PyCapsule, ...) */ && capsuleValue instanceof PyCapsule) {
                            PyCapsule cachedCapsule = (PyCapsule) capsuleValue;
                            PythonObjectFactory nodeFactory = createCodec_factory;
                            // The null check covers a state read that shows the bit before the
                            // cached factory is visible. In that case the call falls through to
                            // specialization.
                            if (nodeFactory != null) {
                                Node inliningTarget = this;
                                return MultibytecodecModuleBuiltins.CreateCodecNode.createCodec(cachedCapsule, inliningTarget, INLINED_CREATE_CODEC_NAME_MATCHES_NODE_, nodeFactory, INLINED_CREATE_CODEC_RAISE_NODE_);
                            }
                        }
                        if ((state_ & 0b10) != 0 /* is-active fallback createCodec(VirtualFrame, Object, PRaiseNode) */) {
                            PRaiseNode raiseNodeValue_ = this.fallback_raiseNode;
                            if (raiseNodeValue_ != null) {
                                // fallbackGuard rejects a capsule while the capsule path is
                                // inactive. For example, with state 0b10 and a capsule argument,
                                // the guard fails, specialization adds bit 0 and the state becomes
                                // 0b11. After that, capsules always take the capsule path.
                                if (fallbackGuard(state_, capsuleValue)) {
                                    return MultibytecodecModuleBuiltins.CreateCodecNode.createCodec(frameValue, capsuleValue, raiseNodeValue_);
                                }
                            }
                        }
                    }
                }
                // Specialization changes `state`, so compiled code relying on the old value must
                // be invalidated first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, capsuleValue);
            }
    
            private Object executeAndSpecialize(VirtualFrame frameValue,
                            Object capsuleValue) {
                int state_ = state;
                Node inliningTarget = null;
                // Capsules are tested first, so a capsule never activates the fallback path.
                if (capsuleValue instanceof PyCapsule) {
                    PyCapsule cachedCapsule = (PyCapsule) capsuleValue;
                    inliningTarget = this;
                    PythonObjectFactory nodeFactory = insert(PythonObjectFactory.create());
                    nodeFactory = Objects.requireNonNull(nodeFactory, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the inserted child node fully visible before its reference
                    // is published. The state bit is written only after the field.
                    VarHandle.storeStoreFence();
                    this.createCodec_factory = nodeFactory;
                    state_ = state_ | 0b1 /* add-active createCodec(PyCapsule, ...) */;
                    state = state_;
                    return MultibytecodecModuleBuiltins.CreateCodecNode.createCodec(cachedCapsule, inliningTarget, INLINED_CREATE_CODEC_NAME_MATCHES_NODE_, nodeFactory, INLINED_CREATE_CODEC_RAISE_NODE_);
                }
                {
                    // Every value that is not a PyCapsule reaches this block, so specialization
                    // never fails to pick a path.
                    PRaiseNode raiseNodeValue_ = insert(PRaiseNode.create());
                    raiseNodeValue_ = Objects.requireNonNull(raiseNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.fallback_raiseNode = raiseNodeValue_;
                    state_ = state_ | 0b10 /* add-active fallback createCodec(VirtualFrame, Object, PRaiseNode) */;
                    state = state_;
                    return MultibytecodecModuleBuiltins.CreateCodecNode.createCodec(frameValue, capsuleValue, raiseNodeValue_);
                }
            }

            /**
             * The guard returns false only for a capsule seen while bit 0 of the passed state is
             * clear. Every other value passes.
             */
            private boolean fallbackGuard(int state, Object capsuleValue) {
                if ((state & 0b1) == 0 /* is-not-active createCodec(PyCapsule, ...) */ && capsuleValue instanceof PyCapsule) {
                    return false;
                }
                return true;
            }
    
        }

        /**
         * One stateless factory instance is shared by create-through-factory callers.
         */
        private static final CreateCodecNodeFactory CREATE_CODEC_NODE_FACTORY_INSTANCE = new CreateCodecNodeFactory();

        @NeverDefault
        public static CreateCodecNode create() {
            return new CreateCodecNodeGen();
        }

        private CreateCodecNodeFactory() {
        }

        @Override
        public Class<CreateCodecNode> getNodeClass() {
            return CreateCodecNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The execution signature has one entry, for the single execute argument after the
            // frame.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // There is exactly one constructor signature, and it is empty.
            return List.of(List.of());
        }

        @Override
        public CreateCodecNode createNode(Object... arguments) {
            // Only an empty argument array is accepted, which matches the single empty node
            // signature.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<CreateCodecNode> getInstance() {
            return CREATE_CODEC_NODE_FACTORY_INSTANCE;
        }

    }

    /**
     * The returned list holds the one factory for this module's single node.
     */
    public static List<NodeFactory<CreateCodecNode>> getFactories() {
        return List.of(
                    CreateCodecNodeFactory.getInstance());
    }

}
