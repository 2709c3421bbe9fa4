/*
 * Computes a Python module's name through two variants of ModuleGetNameNode: an inlined one that
 * keeps its state and child nodes in fields of a host node, and an uncached one that needs no node
 * tree. Both accept only a PythonModule and pass it to ModuleGetNameNode.doPythonModule along with
 * an attribute reader, a string cast node and a lazy raise node. Any other argument raises
 * UnsupportedSpecializationException. The inlined variant checks one state bit on every call. Its
 * first call with a module goes through executeAndSpecialize, which stores the reader node before
 * setting that bit.
 */
package com.oracle.graal.python.builtins.objects.module;

import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromObjectNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(ModuleGetNameNode.class)
public final class ModuleGetNameNodeGen {

    private static final Uncached UNCACHED = new Uncached();

    @CompilerDirectives.TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException(
                    Node node, Object arg0Value, Object arg1Value) {
        // The exception records both the host node and the module as the values that no
        // specialization accepted, and passes no child-node array.
        return new UnsupportedSpecializationException(node, null, arg0Value, arg1Value);
    }

    @NeverDefault
    public static ModuleGetNameNode getUncached() {
        // Every caller gets the same shared Uncached instance.
        return UNCACHED;
    }

    @NeverDefault
    public static ModuleGetNameNode inline(
                    @InlineSupport.RequiredField(bits = 10, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineSupport.InlineTarget target) {
        // The target must supply its fields in the order the annotations list them: a 10-bit state
        // field, then four node reference fields, which the Inlined constructor reads by index 0
        // to 4.
        return new Inlined(target);
    }

    @GeneratedBy(ModuleGetNameNode.class)
    @DenyReplace
    private static final class Inlined extends ModuleGetNameNode implements UnadoptableNode {

        /**
         * The 10 state bits are split as follows: bit 0 marks doPythonModule active, bits 1 to 8
         * belong to the inlined cast node, and bit 9 belongs to the inlined raise node.
         */
        private final InlineSupport.StateField stateField;
        /**
         * Holds the attribute reader in the host node; it stays null until the first module
         * argument reaches executeAndSpecialize.
         */
        private final InlineSupport.ReferenceField<ReadAttributeFromObjectNode> readNameNode_;
        private final InlineSupport.ReferenceField<Node> castToTruffleStringNodeField1;
        private final InlineSupport.ReferenceField<Node> castToTruffleStringNodeField2;
        private final InlineSupport.ReferenceField<Node> raiseNodeField1;
        /**
         * The cast node shares the host's state through a sub-updater over bits 1 to 8 and owns
         * reference slots 2 and 3.
         */
        private final CastToTruffleStringNode castToTruffleStringNode;
        /**
         * The lazy raise node gets the single remaining bit 9 and reference slot 4.
         */
        private final PRaiseNode.Lazy raiseNode;

        private Inlined(InlineSupport.InlineTarget $inlineTarget) {
            assert $inlineTarget.getTargetClass().isAssignableFrom(ModuleGetNameNode.class);
            this.stateField = $inlineTarget.getState(0, 10);
            this.readNameNode_ = $inlineTarget.getReference(1, ReadAttributeFromObjectNode.class);
            this.castToTruffleStringNodeField1 = $inlineTarget.getReference(2, Node.class);
            this.castToTruffleStringNodeField2 = $inlineTarget.getReference(3, Node.class);
            this.raiseNodeField1 = $inlineTarget.getReference(4, Node.class);
            this.castToTruffleStringNode = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, stateField.subUpdater(1, 8), castToTruffleStringNodeField1, castToTruffleStringNodeField2));
            this.raiseNode = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, stateField.subUpdater(9, 1), raiseNodeField1));
        }

        @Override
        public TruffleString execute(Node $node, Object module) {
            int state_ = stateField.get($node);
            // The fast path runs only when bit 0 is set, the argument is a PythonModule and the
            // reader has already been stored; a missing reader falls through to specialization
            // instead of passing null on.
            if ((state_ & 0b1) != 0 /* is-active doPythonModule(PythonModule, ReadAttributeFromObjectNode, CastToTruffleStringNode) */) {
                if (module instanceof PythonModule) {
                    PythonModule module0 = (PythonModule) module;
                    ReadAttributeFromObjectNode readNameNode = this.readNameNode_.get($node);
                    if (readNameNode != null) {
                        assert InlineSupport.validate($node, stateField, castToTruffleStringNodeField1, castToTruffleStringNodeField2, stateField, raiseNodeField1);
                        return ModuleGetNameNode.doPythonModule($node, module0, readNameNode, castToTruffleStringNode, raiseNode);
                    }
                }
            }
            // A miss invalidates any compiled code and continues in the interpreter, so the state
            // change below is seen on recompilation.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize($node, module);
        }

        private TruffleString executeAndSpecialize(Node $node, Object module) {
            int state_ = stateField.get($node);
            if (module instanceof PythonModule) {
                PythonModule module0 = (PythonModule) module;
                // insert adopts the reader under the host node, because Inlined is itself
                // unadoptable and cannot be a parent.
                ReadAttributeFromObjectNode readNameNode = $node.insert(ReadAttributeFromObjectNode.create());
                Objects.requireNonNull(readNameNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the reference store before the state store, so a thread that
                // sees bit 0 also sees the stored reader.
                VarHandle.storeStoreFence();
                this.readNameNode_.set($node, readNameNode);
                state_ = state_ | 0b1 /* add-active doPythonModule(PythonModule, ReadAttributeFromObjectNode, CastToTruffleStringNode) */;
                stateField.set($node, state_);
                assert InlineSupport.validate($node, stateField, castToTruffleStringNodeField1, castToTruffleStringNodeField2, stateField, raiseNodeField1);
                return ModuleGetNameNode.doPythonModule($node, module0, readNameNode, castToTruffleStringNode, raiseNode);
            }
            // A non-module argument sets no bit, so every such call takes this slow path again and
            // throws.
            throw ModuleGetNameNodeGen.newUnsupportedSpecializationException(this, $node, module);
        }

    }

    @GeneratedBy(ModuleGetNameNode.class)
    @DenyReplace
    private static final class Uncached extends ModuleGetNameNode implements UnadoptableNode {

        /**
         * The boundary keeps this path out of compiled code; each call uses the uncached reader,
         * cast and raise nodes instead of cached children.
         */
        @CompilerDirectives.TruffleBoundary
        @Override
        public TruffleString execute(Node $node, Object module) {
            if (module instanceof PythonModule) {
                PythonModule module0 = (PythonModule) module;
                return ModuleGetNameNode.doPythonModule($node, module0, ReadAttributeFromObjectNode.getUncached(), CastToTruffleStringNode.getUncached(), PRaiseNode.Lazy.getUncached());
            }
            throw ModuleGetNameNodeGen.newUnsupportedSpecializationException(this, $node, module);
        }

    }

}
