/*
 * ASN.1 value of two byte strings tagged with version 0, encoded as a DER SEQUENCE of INTEGER 0
 * followed by two OCTET STRINGs. Reading expects the same three-element layout.
 */
package keyparams;

import asn1.DerOctetStringNode;
import asn1.DerSequenceNode;
import asn1.EncodableNode;
import asn1.IntegerNode;
import asn1.NodeVector;
import asn1.OctetStringNode;
import asn1.PrimitiveNode;
import asn1.SequenceNode;

import util.ByteArrays;

public final class VersionedKeyParams
	extends EncodableNode
{
	public final byte[] encodedFirst;
	public final byte[] encodedSecond;

	public VersionedKeyParams(SequenceNode sequence)
	{
		// Any version other than 0 is rejected before either octet string is read.
		if (!IntegerNode.from(sequence.elementAt(0)).hasValue(0))
		{
			throw new IllegalArgumentException("unknown version of sequence");
		}

		this.encodedFirst = ByteArrays.copyOf(OctetStringNode.from(sequence.elementAt(1)).octets);
		// Only the first three elements are read; any further ones are ignored.
		this.encodedSecond = ByteArrays.copyOf(OctetStringNode.from(sequence.elementAt(2)).octets);
	}

	@Override
	public final PrimitiveNode toPrimitive()
	{
		NodeVector vector = new NodeVector();
		vector.add(new IntegerNode(0L));
		vector.add(new DerOctetStringNode(this.encodedFirst));
		vector.add(new DerOctetStringNode(this.encodedSecond));

		return new DerSequenceNode(vector);
	}

	public VersionedKeyParams(byte[] encodedFirst, byte[] encodedSecond)
	{
		this.encodedFirst = ByteArrays.copyOf(encodedFirst);
		this.encodedSecond = ByteArrays.copyOf(encodedSecond);
	}
}
